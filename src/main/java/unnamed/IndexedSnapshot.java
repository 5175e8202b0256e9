/*
 * Pairs a node with its ordering filter and an index that is set later. withChild returns a new
 * snapshot and never changes this one. prepare fills a missing index with the shared NO_INDEX, and
 * iteration walks children only for a ChildrenNode.
 */
package unnamed;

/**
 * A node with the index filter its children are ordered by; the index itself is built when first
 * needed.
 */
public final class IndexedSnapshot implements Iterable<NamedNode> {
    /**
     * One instance shared by all snapshots that have no index of their own.
     */
    public static final IndexDef NO_INDEX = new IndexDef();

    public final SnapshotRef node;
    public final IndexFilter filter;
    /**
     * Null until prepare runs, unless the three-argument constructor set it.
     */
    public IndexDef index;

    public IndexedSnapshot(SnapshotRef node, IndexFilter filter) {
        this.node = node;
        this.filter = filter;
    }

    public IndexedSnapshot(SnapshotRef node, IndexFilter filter, IndexDef index) {
        this.node = node;
        this.filter = filter;
        this.index = index;
    }

    // A node under the default index.
    public static IndexedSnapshot from(SnapshotRef node) {
        return new IndexedSnapshot(node, IndexDefaults.DEFAULT);
    }

    // This snapshot with the child under key replaced; its index is built again when needed.
    public final IndexedSnapshot withChild(NodePath key, SnapshotRef child) {
        // The two-argument constructor leaves index null, so the new snapshot needs prepare again.
        return new IndexedSnapshot(node.updateImmediateChild(key, child), filter);
    }

    // Without an index of its own the node is looked up directly.
    public final void prepare() {
        if (this.index == null) {
            this.index = NO_INDEX;
        }
    }

    // The node's children by key; a leaf has none.
    @Override
    public final java.util.Iterator<NamedNode> iterator() {
        return node instanceof ChildrenNode ? ((ChildrenNode) node).iterator() : java.util.Collections.emptyIterator();
    }
}
