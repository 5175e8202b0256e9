/*
 * A node that compares greater than any other node, reports itself as non-empty and holds no keys;
 * equality is by identity only.
 */
package unnamed;

public final class MaxNode extends BranchNode {
    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public SnapshotRef getPriority() {
        return this;
    }

    @Override
    public SnapshotRef getChild(NodeKey key) {
        // The priority key returns this node itself, matching getPriority; any other key yields
        // SnapshotId.EMPTY_NODE.
        return key.equals(NodeKey.PRIORITY_KEY) ? this : SnapshotId.EMPTY_NODE;
    }

    @Override
    public boolean containsKey(NodeKey key) {
        return false;
    }

    @Override
    public String toString() {
        return "<Max Node>";
    }

    @Override
    public int compareTo(Object object) {
        // Only this same instance compares as 0; the cast throws ClassCastException for an
        // argument that is not a SnapshotRef.
        return ((SnapshotRef)object) == this ? 0 : 1;
    }

    @Override
    public int comparePriority(SnapshotRef other) {
        return other == this ? 0 : 1;
    }

    @Override
    public boolean equals(Object object) {
        return object == this;
    }
}
