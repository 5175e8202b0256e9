/*
 * An immutable set holding exactly one element: size is 1, contains and hashCode follow that
 * element, and iteration, array copy and the list view each yield only it.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableSingletonSet<E> extends ImmutableSetBase<E> {
    public final transient E element;

    public ImmutableSingletonSet(E element) {
        this.element = element;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        // Writes only slot 0 and reports one element copied, so dst needs at least one slot.
        dst[0] = element;
        return 1;
    }

    @Override
    public final boolean contains(Object target) {
        // Membership uses the element's own equals, so a null target simply returns false or
        // whatever that equals decides.
        return element.equals(target);
    }

    @Override
    public final ImmutableArrayList createAsList() {
        Object[] array = {element};
        // The loop checks the single slot and fails with "at index 0" if it is null, before any
        // list is built.
        for (int i = 0; i < 1; i++) {
            IndexedIterator emptyIterator = ImmutableArrayList.EMPTY_ITERATOR;
            if (array[i] == null) {
                Checks.throwNullPointer(StringUtil.appendInt(i, "at index "));
                return null;
            }
        }
        return ImmutableArrayList.asImmutableList(array, 1);
    }

    @Override
    public final int hashCode() {
        return element.hashCode();
    }

    @Override
    public final Iterator<E> iterator() {
        return new SingleItemIterator(element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return TextJoiner.join("[", element.toString(), "]");
    }
}
