/*
 * The one-argument constructor wraps the node through IndexedSnapshot.from and sets no reference.
 * Either way, node is read from the indexed children, so null children throw.
 */
package unnamed;

/**
 * A node as it stood when taken.
 */
public final class Snapshot {
    public final SnapshotRef node;
    // A query's answer (the database's data snapshot): the reference read and its children.
    public final Object reference;
    public final Object children;

    public Snapshot(SnapshotRef node) {
        this(null, IndexedSnapshot.from(node));
    }

    public Snapshot(Object reference, IndexedSnapshot children) {
        this.node = children.node;
        this.reference = reference;
        this.children = children;
    }
}
