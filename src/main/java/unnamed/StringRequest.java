/*
 * An immutable pair of a string id and the kind byte that picks the event.
 */
package unnamed;

/**
 * An event named by a string id; the kind byte selects which event (kind 2: increment an event).
 */
public final class StringRequest {
    public final String id;
    public final byte kind;

    public StringRequest(String id, byte kind) {
        this.id = id;
        this.kind = kind;
    }
}
