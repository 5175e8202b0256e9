/*
 * Wraps source and counts calls to next; the counter starts at 0 and grows by one per element.
 */
package unnamed;

import java.util.Iterator;

/**
 * Gives the elements of source each with its position (Kotlin's withIndex iterator).
 */
public final class IndexedIterator implements Iterator {
    public final Iterator source;
    private int index;

    public IndexedIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public final Object next() {
        // The index is read before it is increased, so the first element gets 0.
        return new IndexedValue(index++, source.next());
    }
}
