/*
 * Wraps a cached node with two flags and answers whether a child key or a whole path can be served
 * from it. The node counts as fully known only when valid is set and filtered is not. asFilter
 * hands that same snapshot and completeness to a Filter over a CacheNode.
 */
package unnamed;

/**
 * A cached node and whether it is complete, and whether it was filtered.
 */
public final class SnapshotWrapper {
    public final IndexedSnapshot snapshot;
    public final boolean valid;
    public final boolean filtered;

    /**
     * Builds the indexed form from a raw node through IndexedSnapshot.from; the other constructor
     * takes one that is already indexed.
     */
    public SnapshotWrapper(SnapshotRef node, boolean valid, boolean filtered) {
        this.snapshot = IndexedSnapshot.from(node);
        this.valid = valid;
        this.filtered = filtered;
    }

    public SnapshotWrapper(IndexedSnapshot snapshot, boolean valid, boolean filtered) {
        this.snapshot = snapshot;
        this.valid = valid;
        this.filtered = filtered;
    }

    // A child is complete when the whole unfiltered node is, or when the cache holds it.
    public final boolean contains(NodePath key) {
        return (valid && !filtered) || snapshot.node.hasChild(key);
    }

    public final boolean hasPath(DeltaPath path) {
        // An empty path asks about the node itself, so only the two flags decide; otherwise only
        // the path's first key goes to contains.
        return path.isEmpty() ? valid && !filtered : contains(path.head());
    }

    // The same cache as the write tree's queries read it.
    public final Filter asFilter() {
        return new Filter(new CacheNode(snapshot.node, valid && !filtered));
    }
}
