/*
 * A read-only set view that takes membership and size from an ArrayMap and iteration, order and
 * array copying from a PurposeRange list. It relies on both describing the same elements, since
 * size comes from the map and iteration from the list.
 */
package unnamed;

import java.util.Iterator;

public final class PurposeRangeIterable extends Defaults {
    public final transient PurposeRange list;
    public final transient ArrayMap map;

    public PurposeRangeIterable(ArrayMap map, PurposeRange list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override
    public final boolean contains(Object obj) {
        // A key that maps to null counts as absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final ReadOnlyCollection asList() {
        return this.list;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.list.copyIntoArray(objArr);
    }

    @Override
    public final ReadOnlyListIterator unmodifiableIterator() {
        // Iteration starts at list index 0, so elements come out in list order.
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
