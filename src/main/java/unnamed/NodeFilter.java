/*
 * A filter contract in which updateSnapshot, apply and replaceChild each return the resulting
 * snapshot, while getIndex and isFiltered describe the filter itself.
 */
package unnamed;

// How a view applies changes to its cached snapshot; the changes it makes go to the accumulator.
public interface NodeFilter {
    IndexedSnapshot updateSnapshot(IndexedSnapshot oldSnapshot, IndexedSnapshot newSnapshot, TaskSource accumulator);

    IndexedSnapshot apply(IndexedSnapshot snapshot, SnapshotRef priority);

    IndexedSnapshot replaceChild(IndexedSnapshot snapshot, NodePath key, SnapshotRef newChild, DeltaPath path, ChangeListener source, TaskSource accumulator);

    // The filter that filters nothing, used for the server cache.
    NodeFilter unwrap();

    IndexFilter getIndex();

    boolean isFiltered();
}
