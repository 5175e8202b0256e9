package unnamed;

/**
 * A node as it stood when taken.
 */
public final class Snapshot {
    public final SnapshotRef node;

    public Snapshot(SnapshotRef node) {
        this.node = node;
    }
}
