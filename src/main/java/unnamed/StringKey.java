/*
 * An immutable pair of a string id and the kind byte that picks the request.
 */
package unnamed;

/**
 * A request keyed by a string id; the kind byte selects which request (kind 6: unlock an
 * achievement).
 */
public final class StringKey {
    public final String id;
    public final byte kind;

    public StringKey(String id, byte kind) {
        this.id = id;
        this.kind = kind;
    }
}
