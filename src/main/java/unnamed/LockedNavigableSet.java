/*
 * Presents the keys of a NavigableMap as a NavigableSet that carries a LockHandle. Navigation
 * queries such as ceiling, floor, higher and lower forward to the matching key methods of the map.
 * Every view (head, tail, sub, descending) wraps the corresponding map view in a new
 * LockedNavigableSet with the same handle. The single-bound SortedSet overloads use an exclusive
 * upper bound and an inclusive lower bound. Poll operations remove through an iterator, so the
 * entry leaves the backing map.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Objects;
import java.util.SortedMap;
import java.util.SortedSet;

public final class LockedNavigableSet extends BaseSortedSet implements NavigableSet {
    public final LockHandle lockHandle;

    @Override
    public final SortedMap getMap() {
        return (NavigableMap) this.map;
    }

    @Override
    public final SortedSet headSet(Object obj) {
        return headSet(obj, false);
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return subSet(obj, true, obj2, false);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return tailSet(obj, true);
    }

    public LockedNavigableSet(LockHandle lockHandle, NavigableMap navigableMap) {
        // A null handle fails here with NullPointerException before the base class stores it.
        super(Objects.requireNonNull(lockHandle), navigableMap);
        this.lockHandle = lockHandle;
    }

    public final Object ceiling(Object obj) {
        return ((NavigableMap) this.map).ceilingKey(obj);
    }

    public final Iterator descendingIterator() {
        return descendingSet().iterator();
    }

    public final NavigableSet descendingSet() {
        NavigableMap descendingMap = ((NavigableMap) this.map).descendingMap();
        return new LockedNavigableSet(this.lockHandle, descendingMap);
    }

    public final Object floor(Object obj) {
        return ((NavigableMap) this.map).floorKey(obj);
    }

    public final NavigableSet headSet(Object obj, boolean z) {
        NavigableMap headMap = ((NavigableMap) this.map).headMap(obj, z);
        return new LockedNavigableSet(this.lockHandle, headMap);
    }

    public final Object higher(Object obj) {
        return ((NavigableMap) this.map).higherKey(obj);
    }

    public final Object lower(Object obj) {
        return ((NavigableMap) this.map).lowerKey(obj);
    }

    public final Object pollFirst() {
        // Assumes the base iterator is a KeyIterator; removing through it deletes the smallest key
        // from the map, and an empty set gives null.
        KeyIterator keyIterator = (KeyIterator) iterator();
        if (keyIterator.hasNext()) {
            Object next = keyIterator.next();
            keyIterator.remove();
            return next;
        }
        return null;
    }

    public final Object pollLast() {
        // The descending view is backed by the same map, so removing through its iterator deletes
        // the greatest key; an empty set gives null.
        Iterator descendingIterator = descendingIterator();
        if (descendingIterator.hasNext()) {
            Object next = descendingIterator.next();
            descendingIterator.remove();
            return next;
        }
        return null;
    }

    public final NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
        NavigableMap subMap = ((NavigableMap) this.map).subMap(obj, z, obj2, z2);
        return new LockedNavigableSet(this.lockHandle, subMap);
    }

    public final NavigableSet tailSet(Object obj, boolean z) {
        NavigableMap tailMap = ((NavigableMap) this.map).tailMap(obj, z);
        return new LockedNavigableSet(this.lockHandle, tailMap);
    }
}
