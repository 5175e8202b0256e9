/*
 * Read-through list view that applies mapper to source elements on access. Nothing is cached: get
 * calls mapper every time, and changes to source show at once. Size, emptiness and range removal
 * go straight to source, and iteration is handed to i16 over source's own list iterator.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class MappedList extends AbstractList implements RandomAccess, Serializable {
    public final py5 mapper;
    public final List source;

    public MappedList(List source, py5 mapper) {
        // Throws NullPointerException for a null source; mapper is not checked.
        source.getClass();
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override
    public final Object get(int index) {
        return this.mapper.apply(this.source.get(index));
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new i16(this, this.source.listIterator(index), (byte) 0);
    }

    @Override
    public final Object remove(int index) {
        // Removes the element from source and returns its mapped form, not the stored element.
        return this.mapper.apply(this.source.remove(index));
    }

    @Override
    public final int size() {
        return this.source.size();
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing the subList view removes the whole range from source in one step;
        // AbstractList.clear also ends up here.
        this.source.subList(fromIndex, toIndex).clear();
    }
}
