/*
 * A leaf node that wraps one value and answers every tree query as a childless leaf without
 * priority. Child lookups give EmptyNode, remove returns the leaf itself and export returns the
 * raw value.
 */
package unnamed;

// A leaf of the data tree holding a number (a resolved server timestamp) or a text, without priority.
public final class ValueLeaf extends LeafNode {
    public final Object value;

    public ValueLeaf(Object value) {
        this.value = value;
    }

    // "number:" and the value's IEEE 754 bits in hex, as the server hashes numbers; "string:" and a text.
    @Override
    public String hashValue(HashVersion version) {
        // version is ignored. For 1, the bits of 1.0 give number:3ff0000000000000; any other type
        // goes through string concatenation.
        return value instanceof Number ? "number:" + String.format("%016x", Double.doubleToLongBits(((Number) value).doubleValue()))
                : "string:" + value;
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
        // An empty child keeps this leaf. Any other child drops the value, and a node with just
        // that child is built from EmptyNode.
        return child.isEmpty() ? this : EmptyNode.INSTANCE.updateImmediateChild(key, child);
    }

    @Override
    public SnapshotRef getChild(DeltaPath path) {
        // Only the empty path reaches the leaf itself.
        return path.isEmpty() ? this : EmptyNode.INSTANCE;
    }
}
