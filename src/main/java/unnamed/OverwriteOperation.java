/*
 * An overwrite delta that carries a snapshot. Rebasing shortens the path until it is empty, and
 * only then rebases the snapshot itself.
 */
package unnamed;

public final class OverwriteOperation extends DeltaOperation {
    public final SnapshotRef snapshot;

    public OverwriteOperation(DeltaSource source, DeltaPath path, SnapshotRef snapshot) {
        super(OperationType.Overwrite, source, path);
        this.snapshot = snapshot;
    }

    @Override
    public final DeltaOperation rebase(Base base) {
        DeltaPath p = (DeltaPath) path;


        // With an empty path the overwrite targets the base itself, so the snapshot is rebased and
        // the path stays EMPTY. Otherwise the popped path is used and the snapshot is kept as it
        // is.
        if (p.isEmpty()) {
            return new OverwriteOperation((DeltaSource) source, DeltaPath.EMPTY, snapshot.rebase(base));
        } else {
            return new OverwriteOperation((DeltaSource) source, p.pop(), snapshot);
        }
    }

    @Override
    public final String toString() {
        return String.format("Overwrite { path=%s, source=%s, snapshot=%s }", (DeltaPath) path, (DeltaSource) source, snapshot);
    }
}
