/*
 * A value-holding node type that always answers as a non-empty leaf; subclasses only supply
 * hashValue.
 */
package unnamed;

/**
 * A node that holds one value, whose hash is written in the given form.
 */
public abstract class LeafNode implements SnapshotRef {
    public abstract String hashValue(HashVersion version);

    @Override
    public final boolean isLeaf() {
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
