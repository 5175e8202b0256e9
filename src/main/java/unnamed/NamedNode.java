/*
 * Pairs a child key with its node and compares pairs by both values.
 */
package unnamed;

import java.util.Objects;

/**
 * A child node together with its key.
 */
public final class NamedNode {
    public final NodePath name;
    public final SnapshotRef node;

    public NamedNode(NodePath name, SnapshotRef node) {
        this.name = name;
        this.node = node;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof NamedNode)) {
            return false;
        }
        NamedNode named = (NamedNode) other;
        // Both parts are compared with null-safe equals, so two pairs with null nodes and equal
        // names count as equal.
        return Objects.equals(this.name, named.name) && Objects.equals(this.node, named.node);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal pairs hash alike.
        return Objects.hash(this.name, this.node);
    }
}
