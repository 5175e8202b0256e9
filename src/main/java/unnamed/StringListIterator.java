/*
 * Read-only ListIterator that forwards navigation to delegate and casts each element it returns to
 * String. delegate must be assigned before use, because no constructor sets it.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    public ListIterator delegate;

    @Override
    public void add(Object element) {
        // The cast runs before the throw, so a non-String argument gets ClassCastException instead
        // of UnsupportedOperationException; set behaves the same way.
        String value = (String) element;
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public Object next() {
        // A non-String element from delegate makes this cast throw ClassCastException; previous
        // works the same way.
        return (String) this.delegate.next();
    }

    @Override
    public int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public Object previous() {
        return (String) this.delegate.previous();
    }

    @Override
    public int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object element) {
        String value = (String) element;
        throw new UnsupportedOperationException();
    }
}
