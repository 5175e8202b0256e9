package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// An ads event of key/value pairs; sending it sends nothing here.
public class PairEvent {
    public final Map<String, String> values = new LinkedHashMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }

    public void sendEvent() {
    }
}
