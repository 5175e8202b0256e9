/*
 * A plain HashMap of values; clear removes one key and does nothing if the key is absent.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

// The ads clearcut log's values by key; clear drops one.
public final class LogRecord {
    public final Map values = new HashMap();

    public void clear(String key) {
        values.remove(key);
    }
}
