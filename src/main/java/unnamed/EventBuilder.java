package unnamed;

import java.util.HashMap;
import java.util.Map;

// An ads SDK event being built from name/value pairs; sending it reports nothing (no network here).
public final class EventBuilder {
    /**
     * A later put with the same name replaces the earlier value.
     */
    public final Map<String, String> params = new HashMap<>();
    // As a player event's target: the player host it is about.
    public Object source;

    public final void put(String name, String value) {
        this.params.put(name, value);
    }

    /**
     * Does nothing, and the params stay as they were built.
     */
    public final void send() {
    }
}
