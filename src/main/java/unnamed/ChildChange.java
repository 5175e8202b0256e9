/*
 * An immutable record of one child change, with all four fields final; ChangeComparator orders
 * these records by prevKey's key.
 */
package unnamed;

/**
 * One change to a child: its type, the new snapshot, the child's key and the old snapshot.
 */
public final class ChildChange {
    public final EventType type;
    public final IndexedSnapshot snapshot;
    public final NodePath prevKey;
    public final IndexedSnapshot oldSnapshot;

    public ChildChange(EventType type, IndexedSnapshot snapshot, NodePath prevKey,
                       IndexedSnapshot oldSnapshot) {
        this.type = type;
        this.snapshot = snapshot;
        this.prevKey = prevKey;
        this.oldSnapshot = oldSnapshot;
    }
}
