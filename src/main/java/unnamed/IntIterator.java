/*
 * A base for int iterators: next boxes the result of nextInt, hasNext() only reads the public
 * hasNext field, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

/**
 * An iterator over primitive ints (Kotlin's IntIterator). Callers loop on the public flag, which
 * some of them name hasNext and others hasMore; subclasses keep both set to the same value.
 */
public abstract class IntIterator implements Iterator {
    public boolean hasNext;
    public boolean hasMore;

    /**
     * Subclasses must update hasNext and hasMore as they go, because hasNext() only reads the
     * field and never computes it.
     */
    public abstract int nextInt();

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
