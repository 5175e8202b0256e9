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
}
