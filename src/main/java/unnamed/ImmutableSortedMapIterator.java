/*
 * Walks an ImmutableSortedMap's parallel key and value arrays from a given start index, forward or
 * backward, and returns each slot as an immutable map entry; removal is rejected.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;

public final class ImmutableSortedMapIterator implements Iterator {
    public int index;
    public final ImmutableSortedMap source;
    public final boolean reversed;

    public ImmutableSortedMapIterator(ImmutableSortedMap immutableSortedMap, int index, boolean reversed) {
        this.source = immutableSortedMap;
        this.reversed = reversed;
        this.index = index;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.index;
        if (this.reversed) {
            // A backward walk ends once the index drops below 0; for example, starting at 2 over
            // three keys yields slots 2, 1 and 0.
            return i >= 0;
        }
        return i < this.source.keys.length;
    }

    @Override // java.util.Iterator
    public final Object next() {
        ImmutableSortedMap source = this.source;
        int i = this.index;
        // There is no bounds check here, so callers must call hasNext first or the array read
        // throws.
        Object key = source.keys[i];
        Object value = source.values[i];
        this.index = this.reversed ? i - 1 : i + 1;
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Can't remove elements from ImmutableSortedMap");
    }
}
