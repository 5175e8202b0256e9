/*
 * Exactly one of overwrite and merge is set. Each constructor nulls the other field, and each
 * accessor throws when asked for the kind the write is not.
 */
package unnamed;

// A user write of the data tree, kept until the server acknowledges it: an overwrite or a merge at path.
public final class Record2 {
    public final long writeId;
    public final DeltaPath path;
    public final SnapshotRef overwrite;
    public final NodeStore merge;

    public Record2(long writeId, DeltaPath path, NodeStore merge) {
        this.writeId = writeId;
        this.path = path;
        this.overwrite = null;
        this.merge = merge;
    }

    public Record2(long writeId, DeltaPath path, SnapshotRef overwrite) {
        this.writeId = writeId;
        this.path = path;
        this.overwrite = overwrite;
        this.merge = null;
    }

    /**
     * This tests the overwrite field alone, so a write built with a null SnapshotRef counts as a
     * merge even though merge is null too.
     */
    public final boolean isOverwrite() {
        return overwrite != null;
    }

    /**
     * Check isOverwrite first: the wrong accessor throws IllegalArgumentException rather than
     * returning null.
     */
    public final SnapshotRef overwrite() {
        if (overwrite == null) {
            throw new IllegalArgumentException("Can't access overwrite when write is a merge!");
        }
        return overwrite;
    }

    public final NodeStore merge() {
        if (merge == null) {
            throw new IllegalArgumentException("Can't access merge when write is an overwrite!");
        }
        return merge;
    }
}
