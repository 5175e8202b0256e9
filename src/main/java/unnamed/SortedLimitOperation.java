/*
 * Query filter that keeps at most limit children of a node. The children are taken in index order
 * from the start of a range, or from its end when the query does not start from the left. applyTo
 * windows a whole snapshot by walking its children in order and blanking those outside the range
 * or past the limit. update applies one changed child to a full window, either evicting the
 * boundary entry or pulling in the next candidate from the child source. Both leave range checks
 * to a RangeFilter and report child events to the accumulator when one is given.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class SortedLimitOperation implements QueryFilter {
    /**
     * When true, the window is anchored at the range end and children are walked from last to
     * first.
     */
    public boolean reversed;
    /**
     * This is a RangeFilter in the query constructor and a Slot array in the int constructor.
     * Every filter method casts it to RangeFilter.
     */
    public final Object delegate;
    /**
     * Holds the query's NodeIndex, which is used for every child comparison.
     */
    public Object index;
    /**
     * The largest number of children the window keeps.
     */
    public int limit;

    public SortedLimitOperation(int i) {
        // This constructor leaves index null and limit 0.
        this.delegate = new Slot[i];
        this.reversed = false;
    }

    public SortedLimitOperation(QueryParams queryParams) {
        this.delegate = new RangeFilter(queryParams);
        this.index = queryParams.index;
        // A limit is required. Without one an error is logged and construction fails with the
        // NullPointerException raised by throw null.
        if (queryParams.limit != null) {
            this.limit = queryParams.limit.intValue();
            this.reversed = !queryParams.startsFromLeft();
            return;
        }
        AppLogger.error("Cannot get limit if limit has not been set");
        throw null;
    }

    @Override
    public final IndexedNode simplify(IndexedNode snapshot, Node node) {
        // The snapshot is returned unchanged; the node argument is not read.
        return snapshot;
    }

    @Override
    public final CacheHolder getChild() {
        return (CacheHolder) ((RangeFilter) this.delegate).innerFilter;
    }

    @Override
    public final NodeIndex getIndex() {
        return (NodeIndex) this.index;
    }

    @Override
    public final boolean isLimited() {
        return true;
    }

    @Override
    public final IndexedNode applyTo(IndexedNode oldSnapshot, IndexedNode newSnapshot, CacheHolder accumulator) {
        IndexedNode filtered;
        NodeIndex nodeIndex = (NodeIndex) this.index;
        RangeFilter rangeFilter = (RangeFilter) this.delegate;
        NamedNode startNode = (NamedNode) rangeFilter.startNode;
        NamedNode endNode = (NamedNode) rangeFilter.endNode;
        Node node = newSnapshot.node;
        // Leaves and empty nodes have no children to window, so they become an empty node under
        // this index.
        if (!node.isLeaf() && !node.isEmpty()) {
            EmptyNode empty = EmptyNode.INSTANCE;
            // The walk starts from the new node with its priority set to the empty node. Rejected
            // children are then blanked one at a time.
            filtered = new IndexedNode(newSnapshot.node.withPriority(empty), newSnapshot.index, newSnapshot.childIndex);
            Iterator it;
            int direction;
            if (this.reversed) {
                newSnapshot.ensureIndexed();
                // With the fallback index, the node's own reverse order is used; otherwise the
                // cached index entries are walked backwards.
                if (Objects.equals(newSnapshot.childIndex, IndexedNode.FALLBACK_INDEX)) {
                    it = node.reverseIterator();
                } else {
                    ChildIndexCache childIndex = newSnapshot.childIndex;
                    it = new IteratorAdapter(childIndex.entries.reverseIterator(), (byte) 1);
                }
                // Multiplying each comparison by -1 flips the ordering tests below, so the same
                // loop works in both directions.
                direction = -1;
                // walking backwards, so the range bounds swap roles
                NamedNode swap = endNode;
                endNode = startNode;
                startNode = swap;
            } else {
                it = newSnapshot.iterator();
                direction = 1;
            }
            boolean inRange = false;
            int count = 0;
            while (it.hasNext()) {
                NamedNode child = (NamedNode) it.next();
                // The window opens at the first child not before the start bound and stays open
                // after that.
                if (!inRange && nodeIndex.compare(startNode, child) * direction <= 0) {
                    inRange = true;
                }
                // A child is kept while fewer than limit children have been kept and it is not
                // past the end bound. For example, limit 2 with children a, b, c and d all in
                // range keeps a and b going forward, and keeps d and c when reversed.
                if (inRange && count < this.limit && nodeIndex.compare(child, endNode) * direction <= 0) {
                    count++;
                    continue;
                }
                // Every child that is not kept, whether before the start, past the end or beyond
                // the limit, is set to the empty node, which removes it.
                filtered = filtered.updateChild(child.name, EmptyNode.INSTANCE);
            }
        } else {
            EmptyNode empty = EmptyNode.INSTANCE;
            filtered = new IndexedNode(empty, nodeIndex);
        }
        ((CacheHolder) rangeFilter.innerFilter).applyTo(oldSnapshot, filtered, accumulator);
        return filtered;
    }

    @Override
    public final IndexedNode update(IndexedNode snapshot, ChildKey key, Node newChild, Path path, ChildSource childSource, CacheHolder accumulator) {
        RangeFilter rangeFilter = (RangeFilter) this.delegate;
        // A value outside the range is treated as a removal by replacing it with the empty node.
        Node child = !rangeFilter.matches(new NamedNode(key, newChild)) ? EmptyNode.INSTANCE : newChild;
        Node node = snapshot.node;
        // Nothing happens and no events are raised when the child already holds this value.
        if (node.getChild(key).equals(child)) {
            return snapshot;
        }
        // While the window has free room, a change cannot push anything out, so the inner filter
        // handles it.
        if (node.childCount() < this.limit) {
            return ((CacheHolder) rangeFilter.innerFilter).update(snapshot, key, child, path, childSource, accumulator);
        }
        NodeIndex nodeIndex = (NodeIndex) this.index;
        node.childCount();
        NamedNode newEntry = new NamedNode(key, child);
        boolean reversed = this.reversed;
        // the entry at the far end of the window, the one pushed out first
        NamedNode boundary = null;
        // The boundary is the first entry when reversed, otherwise the last. It stays null only if
        // the node is not a ChildrenNode.
        if (reversed) {
            NamedNode first;
            if (node instanceof ChildrenNode) {
                snapshot.ensureIndexed();
                if (Objects.equals(snapshot.childIndex, IndexedNode.FALLBACK_INDEX)) {
                    ChildKey firstKey = (ChildKey) ((ChildrenNode) node).children.first();
                    first = new NamedNode(firstKey, node.getChild(firstKey));
                } else {
                    first = (NamedNode) snapshot.childIndex.entries.first();
                }
            } else {
                first = null;
            }
            boundary = first;
        } else if (node instanceof ChildrenNode) {
            snapshot.ensureIndexed();
            if (Objects.equals(snapshot.childIndex, IndexedNode.FALLBACK_INDEX)) {
                ChildKey lastKey = (ChildKey) ((ChildrenNode) node).children.last();
                boundary = new NamedNode(lastKey, node.getChild(lastKey));
            } else {
                boundary = (NamedNode) snapshot.childIndex.entries.last();
            }
        }
        // Records whether the new entry passes the range bounds; child may already be the empty
        // node here.
        boolean inRange = rangeFilter.matches(newEntry);
        // The changed key is already in the window, so it is either updated in place or leaves the
        // window.
        if (node.hasChild(key)) {
            Node oldChild = node.getChild(key);
            // This finds the closest candidate outside the window. The search starts past the
            // boundary and skips the changed key and any key the window already holds.
            NamedNode next = childSource.nextChild(nodeIndex, boundary, reversed);
            while (next != null && (next.name.equals(key) || node.hasChild(next.name))) {
                next = childSource.nextChild(nodeIndex, next, reversed);
            }
            int order;
            // With no candidate left, order 1 lets the changed child stay in the window.
            if (next == null) {
                order = 1;
            } else {
                // order is non-negative when the changed child still sorts no later than the next
                // candidate in window direction.
                order = reversed ? nodeIndex.compare(newEntry, next) : nodeIndex.compare(next, newEntry);
            }
            // The child stays, as a CHILD_CHANGED event, when it is in range, not empty, and still
            // ahead of the next candidate.
            if (inRange && !child.isEmpty() && order >= 0) {
                if (accumulator != null) {
                    accumulator.trackChange(new Change(EventType.CHILD_CHANGED, IndexedNode.from(child), key, IndexedNode.from(oldChild)));
                }
                return snapshot.updateChild(key, child);
            }
            // Otherwise the child leaves the window, and the next candidate fills the slot if it
            // is in range. For example, with limit 2, window {a, b} and c outside, moving b past c
            // removes b and adds c.
            if (accumulator != null) {
                accumulator.trackChange(new Change(EventType.CHILD_REMOVED, IndexedNode.from(oldChild), key, null));
            }
            IndexedNode result = snapshot.updateChild(key, EmptyNode.INSTANCE);
            if (next != null) {
                Node nextNode = next.node;
                ChildKey nextKey = next.name;
                if (rangeFilter.matches(next)) {
                    if (accumulator != null) {
                        accumulator.trackChange(new Change(EventType.CHILD_ADDED, IndexedNode.from(nextNode), nextKey, null));
                    }
                    result = result.updateChild(nextKey, nextNode);
                }
            }
            return result;
        }
        // A new key enters a full window only when it is non-empty, in range and sorts no later
        // than the boundary entry in window direction; it then evicts the boundary entry.
        if (!child.isEmpty() && inRange
                && (reversed ? nodeIndex.compare(newEntry, boundary) : nodeIndex.compare(boundary, newEntry)) >= 0) {
            if (accumulator != null) {
                ChildKey boundaryKey = boundary.name;
                accumulator.trackChange(new Change(EventType.CHILD_REMOVED, IndexedNode.from(boundary.node), boundaryKey, null));
                accumulator.trackChange(new Change(EventType.CHILD_ADDED, IndexedNode.from(child), key, null));
            }
            // Adding first and then removing the boundary keeps the window at exactly limit
            // children.
            return snapshot.updateChild(key, child).updateChild(boundary.name, EmptyNode.INSTANCE);
        }
        // A new key that does not beat the boundary leaves the snapshot unchanged.
        return snapshot;
    }
}
