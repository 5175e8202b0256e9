/*
 * Changes come back as a returned node rather than being made on the receiver. The default methods
 * build the view cache's calls from a few core methods: lookups by key go through
 * getImmediateChild, getAtPath goes through getChild by path, and setAtPath rebuilds the path top
 * down through updateImmediateChild.
 */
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

    // The node's value as plain objects (Node.getValue).
    default Object toValue(boolean exportFormat) {
        return export(exportFormat);
    }

    // The child under key; the empty node when there is none.
    SnapshotRef getImmediateChild(NodePath key);

    // This node with the child under key replaced; an empty child removes it.
    SnapshotRef updateImmediateChild(NodePath key, SnapshotRef child);

    // The node at path below this one.
    SnapshotRef getChild(DeltaPath path);

    // The view cache's node calls (TaskSource): the child under key, whether there is one, the
    // node at a path, and this node with the node at path replaced.
    default SnapshotRef getChild(NodePath key) {
        return getImmediateChild(key);
    }

    default boolean hasChild(NodePath key) {
        // Depends on getImmediateChild giving an empty node, never null, for a missing key; a null
        // there would throw.
        return !getImmediateChild(key).isEmpty();
    }

    default SnapshotRef getAtPath(DeltaPath path) {
        return getChild(path);
    }

    default SnapshotRef setAtPath(DeltaPath path, SnapshotRef node) {
        NodePath head = path.head();
        // An exhausted path means the target is this node itself, so the new node replaces it
        // whole.
        if (head == null) {
            return node;
        }
        // Recurses one key down. For the path a/b, it sets b inside child a, then puts that child
        // back under a, which yields a new parent.
        return updateImmediateChild(head, getImmediateChild(head).setAtPath(path.tail(), node));
    }

    // This node under a new priority; these nodes keep no priority, so it stays as it is.
    default SnapshotRef overwrite(SnapshotRef priority) {
        // Ignores the given priority entirely, so calling it never changes what getPriority
        // returns.
        return this;
    }
}
