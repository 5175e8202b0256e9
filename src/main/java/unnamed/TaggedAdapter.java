/*
 * Holds a handle config and a kind byte, both final and set once by the constructor.
 */
package unnamed;

/**
 * Adapter over a handle config; kind records which role it was made for.
 */
public final class TaggedAdapter {
    public final HandleConfig config;
    public final byte kind;

    public TaggedAdapter(HandleConfig config, byte kind) {
        this.config = config;
        this.kind = kind;
    }
}
