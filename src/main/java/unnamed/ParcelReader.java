package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Decodes the legacy "customOptions" blob that AppPreferences splits into per-slot keys:
 * {"options": {"0": {"enabled": true, "title": "...", "value": "<config record>"}, ...}}, where
 * each value is the record that BridgeGameConfig.toString writes.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    // Any malformed part throws; the caller then leaves the blob as it is.
    public static ParsedOptions read(String text, ConfigParser parser) throws JSONException {
        JSONObject slots = new JSONObject(text).getJSONObject("options");
        LinkedHashMap<Integer, CustomOptionEntry> options = new LinkedHashMap<>();
        Iterator<String> keys = slots.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject slot = slots.getJSONObject(key);
            options.put(Integer.valueOf(key), new CustomOptionEntry(slot.getBoolean("enabled"),
                    slot.optString("title", ""), new BridgeGameConfig(slot.getString("value"))));
        }
        return new ParsedOptions(options);
    }
}
