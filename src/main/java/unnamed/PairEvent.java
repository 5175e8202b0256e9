/*
 * Collects string pairs in the order they are first put; sendEvent leaves them untouched and sends
 * nothing.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// An ads event of key/value pairs; sending it sends nothing here.
public class PairEvent {
    public final Map<String, String> values = new LinkedHashMap<>();
    // kind 4: a native ad host and the container its tracker watches
    public Object host;
    public Object container;
    public byte kind;

    public PairEvent() {
    }

    public PairEvent(Object host, Object container, byte kind) {
        this.host = host;
        this.container = container;
        this.kind = kind;
    }

    public void put(String key, String value) {
        // Putting a key again replaces its value but keeps its first position.
        values.put(key, value);
    }

    public void sendEvent() {
    }
}
