package unnamed;

/**
 * A node with the index filter its children are ordered by; the index itself is built when first
 * needed.
 */
public final class IndexedSnapshot {
    public static final IndexDef NO_INDEX = new IndexDef();

    public final SnapshotRef node;
    public final IndexFilter filter;
    public IndexDef index;

    public IndexedSnapshot(SnapshotRef node, IndexFilter filter) {
        this.node = node;
        this.filter = filter;
    }

    // Without an index of its own the node is looked up directly.
    public final void prepare() {
        if (this.index == null) {
            this.index = NO_INDEX;
        }
    }
}
