/*
 * Only a final kind byte, fixed at construction; instances hold no graph state themselves.
 */
package unnamed;

/**
 * A shared factory of the ad and crypto libraries' object graphs, one per kind; the callers only
 * create them and hand them on.
 */
public final class ZeroTag {
    public final byte kind;

    public ZeroTag(byte kind) {
        this.kind = kind;
    }
}
