package unnamed;

/**
 * A node of the synced data tree: a leaf value or children, with a priority.
 */
public interface SnapshotRef {
    boolean isLeaf();

    boolean isEmpty();

    SnapshotRef getPriority();

    SnapshotRef remove(NodePath key);

    // The node's value as plain objects; exportFormat keeps priorities in the result.
    Object export(boolean exportFormat);

    // The child under key; the empty node when there is none.
    SnapshotRef getImmediateChild(NodePath key);

    // This node with the child under key replaced; an empty child removes it.
    SnapshotRef updateImmediateChild(NodePath key, SnapshotRef child);

    // The node at path below this one.
    SnapshotRef getChild(DeltaPath path);
}
