/*
 * Marks the snapshot references that have children: isLeaf is fixed at false, and subclasses
 * supply the walk over the children.
 */
package unnamed;

/**
 * A node with children, visited in key order or reversed.
 */
public abstract class InnerNode implements SnapshotRef {
    public abstract void forEachChild(ChildVisitor visitor, boolean reverse);

    @Override
    public final boolean isLeaf() {
        return false;
    }
}
