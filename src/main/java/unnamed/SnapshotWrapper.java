package unnamed;

/**
 * A cached node and whether it is complete, and whether it was filtered.
 */
public final class SnapshotWrapper {
    public final Snapshot snapshot;
    public final boolean valid;
    public final boolean filtered;

    public SnapshotWrapper(SnapshotRef node, boolean valid, boolean filtered) {
        this.snapshot = new Snapshot(node);
        this.valid = valid;
        this.filtered = filtered;
    }
}
