/*
 * Tells whether cached data can serve a child. A partly cached node still counts for a key whose
 * immediate child is non-empty. An empty child in such a node reads as not complete rather than as
 * absent.
 */
package unnamed;

/**
 * A cached node a and whether the cache holds all of its data.
 */
public final class CacheNode {
    public final SnapshotRef a;
    public final boolean fullyInitialized;

    public CacheNode(SnapshotRef node, boolean fullyInitialized) {
        this.a = node;
        this.fullyInitialized = fullyInitialized;
    }

    // A child is complete when the whole node is, or when the cache holds that child.
    public final boolean isCompleteForChild(NodePath key) {
        return fullyInitialized || !a.getImmediateChild(key).isEmpty();
    }
}
