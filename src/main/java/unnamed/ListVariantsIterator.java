/*
 * Delegates hasNext and next to an iterator over the given list of orderings; remove is not
 * overridden, so it throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Walks the orderings ListVariants worked out, one list per step.
 */
public final class ListVariantsIterator implements Iterator {
    public final Iterator orderings;

    public ListVariantsIterator(List orderings) {
        this.orderings = orderings.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.orderings.hasNext();
    }

    @Override
    public final Object next() {
        return this.orderings.next();
    }
}
