/*
 * put is synchronized on the map object, so two puts cannot both pass the size check and overfill
 * it.
 */
package unnamed;

import java.util.HashMap;

// Custom keys of crash reports, up to a capacity; put is false when a new key no longer fits.
public final class KeyValueMap {
    public final HashMap<String, String> entries = new HashMap<>();
    public final int capacity;

    public KeyValueMap(int capacity) {
        this.capacity = capacity;
    }

    public final synchronized boolean put(String key, String value) {
        // A key already present is replaced even at capacity; e.g. capacity 2 holding a and b: put
        // a is true, put c is false; capacity 0 refuses every key.
        if (!entries.containsKey(key) && entries.size() >= capacity) {
            return false;
        }
        entries.put(key, value);
        return true;
    }
}
