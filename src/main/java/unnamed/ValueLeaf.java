package unnamed;

// A leaf of the data tree holding a number, without priority (a resolved server timestamp).
public final class ValueLeaf extends LeafNode {
    public final Long value;

    public ValueLeaf(Long value) {
        this.value = value;
    }

    // "number:" and the value's IEEE 754 bits in hex, as the server hashes numbers.
    @Override
    public String hashValue(HashVersion version) {
        return "number:" + String.format("%016x", Double.doubleToLongBits(value.doubleValue()));
    }

    @Override
    public SnapshotRef getPriority() {
        return EmptyNode.INSTANCE;
    }

    @Override
    public SnapshotRef remove(NodePath key) {
        return this;
    }

    @Override
    public Object export(boolean exportFormat) {
        return value;
    }

    @Override
    public SnapshotRef getImmediateChild(NodePath key) {
        return EmptyNode.INSTANCE;
    }

    // A child replaces the value with a node holding that child.
    @Override
    public SnapshotRef updateImmediateChild(NodePath key, SnapshotRef child) {
        return child.isEmpty() ? this : EmptyNode.INSTANCE.updateImmediateChild(key, child);
    }

    @Override
    public SnapshotRef getChild(DeltaPath path) {
        return path.isEmpty() ? this : EmptyNode.INSTANCE;
    }
}
