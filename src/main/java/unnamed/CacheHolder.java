/*
 * The kind-only constructor leaves content null; otherwise both fields are fixed at construction.
 */
package unnamed;

/**
 * A view binding that holds its root view: BiddingReviewView keeps its list view in one (kind 3).
 */
public final class CacheHolder {
    public final Object content;
    public final byte kind;

    public CacheHolder(Object content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    public CacheHolder(byte kind) {
        this(null, kind);
    }
}
