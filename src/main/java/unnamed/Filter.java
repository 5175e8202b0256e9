/*
 * Pairs a query's cached node with a check of whether one of its children is there in full.
 */
package unnamed;

/**
 * What a query has cached: a is its cached node, and a(key) tells whether that child is there in
 * full.
 */
public final class Filter {
    public final CacheNode a;

    public Filter(CacheNode cache) {
        this.a = cache;
    }

    public final boolean a(NodePath key) {
        // Asks the cached node itself, so the answer follows what the node reports.
        return a.isCompleteForChild(key);
    }
}
