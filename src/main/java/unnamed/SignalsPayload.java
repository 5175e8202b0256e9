/*
 * Parses a JSON object of signal timings, a params string and a string-valued signal dictionary
 * into fields and a Bundle. It may also copy the timings into the given flags' bundle. Values
 * absent from the JSON keep their defaults: -1 for both times and an empty params string.
 */
package unnamed;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class SignalsPayload {
    public final Bundle signalBundle = new Bundle();
    public final String params;
    public final ConfigFlags flags;
    public String label;
    public long startTime = -1;
    public long endTime = -1;

    public SignalsPayload(JsonReader jsonReader, ConfigFlags flags) throws IOException {
        this.flags = flags;
        Map<String, String> map = new HashMap<>();
        String signals = "";
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String next = jsonReader.nextName();
            if (Objects.equals(next, "start_time")) {
                this.startTime = jsonReader.nextLong();
            } else if (Objects.equals(next, "params")) {
                signals = jsonReader.nextString();
            } else if (Objects.equals(next, "signal_dictionary")) {
                // A repeated signal_dictionary key replaces the earlier map instead of merging
                // with it.
                map = new HashMap<>();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    map.put(jsonReader.nextName(), jsonReader.nextString());
                }
                jsonReader.endObject();
            } else if (Objects.equals(next, "end_time")) {
                this.endTime = jsonReader.nextLong();
            } else {
                // Unknown names are skipped whole, including nested objects or arrays.
                jsonReader.skipValue();
            }
        }
        this.params = signals;
        jsonReader.endObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Entries with a null key or value are left out of the bundle.
            if (entry.getKey() != null && entry.getValue() != null) {
                this.signalBundle.putString(entry.getKey(), entry.getValue());
            }
        }
        // Timings are copied only when the V2 config flag is true and both flags and its bundle
        // are non-null; missing times are written as -1.
        if (((Boolean) FlagsHolder.DEFAULT.config.getValue(ConfigKeys.V2)).booleanValue() && flags != null && flags.bundle != null) {
            flags.bundle.putLong(SignalKey.GET_SIGNALS_SDKCORE_START.key(), this.startTime);
            flags.bundle.putLong(SignalKey.GET_SIGNALS_SDKCORE_END.key(), this.endTime);
        }
    }
}
