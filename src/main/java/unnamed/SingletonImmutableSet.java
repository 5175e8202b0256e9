/*
 * Implements an immutable set holding exactly one non-null element, answering size, contains,
 * hashing and iteration directly from that element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet extends Defaults {
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        // getClass throws NullPointerException for a null element, so the set never holds null.
        element.getClass();
        this.element = element;
    }

    @Override
    public final ImmutableList asList() {
        EmptyListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
        Object[] objArr = new Object[1];
        objArr[0] = this.element;
        ObjectArrays.checkElementsNotNull(objArr, 1);
        return ImmutableList.asImmutableList(objArr, 1);
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // Writes only index 0, so the array needs at least one slot.
        objArr[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Equals the element's hash code, matching the Set rule that a set's hash is the sum of
        // its elements' hashes.
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a fresh SingletonIterator over the element.
        return unmodifiableIterator();
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final PurposeSource unmodifiableIterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return '[' + this.element.toString() + ']';
    }
}
