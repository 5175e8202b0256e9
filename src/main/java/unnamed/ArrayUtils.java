/*
 * Base for immutable random-access lists: subclasses supply size and get, and this class builds
 * search, equality, hashing, iteration, sublists and reversal on those two calls. Every mutator
 * throws UnsupportedOperationException. Empty results reuse the shared ImmutableList.EMPTY and a
 * single shared iterator instead of allocating.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class ArrayUtils extends BaseImmutableCollection implements List, RandomAccess {
    /**
     * Returned by listIterator for every empty list.
     */
    public static final ObjectIterator someListIterator = new ObjectIterator(ImmutableList.EMPTY, 0);

    /**
     * Wraps the first n slots of the array; n = 0 returns the shared empty list.
     */
    public static ImmutableList fromArray(final Object[] array, final int n) {
        if (n == 0) {
            return ImmutableList.EMPTY;
        }
        return new ImmutableList(array, n);
    }

    public static ArrayUtils copyOf(final Collection c) {
        // An immutable collection is reused as a list, except that a partial view is copied into a
        // fresh array of exactly its size.
        if (c instanceof BaseImmutableCollection) {
            ArrayUtils array = ((BaseImmutableCollection) c).asImmutableList();
            if (array.isPartialView()) {
                final Object[] array2 = array.toArray(BaseImmutableCollection.EMPTY_ARRAY);
                array = fromArray(array2, array2.length);
            }
            return array;
        }
        // Other collections are snapshotted with toArray and passed through
        // PackageUtils.checkElements before wrapping.
        final Object[] array3 = c.toArray();
        PackageUtils.checkElements(array3, array3.length);
        return fromArray(array3, array3.length);
    }

    public ArrayUtils reverse() {
        // Lists of zero or one element are their own reverse.
        if (this.size() <= 1) {
            return this;
        }
        return new ReverseList(this);
    }

    @Override
    public ArrayUtils subList(final int n, final int n2) {
        // For size 10, subList(2, 5) gives a SubList starting at 2 with length 3; the full range
        // returns this, and an empty range returns the shared empty list.
        FutureUtils.checkRange(n, n2, this.size());
        final int n3 = n2 - n;
        if (n3 == this.size()) {
            return this;
        }
        if (n3 == 0) {
            return ImmutableList.EMPTY;
        }
        return new SubList(this, n, n3);
    }

    @Override
    public final ArrayUtils asImmutableList() {
        return this;
    }

    @Override
    public final void add(final int n, final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(final int n, final Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyIntoArray(final Object[] array) {
        // Fills array from index 0 and returns the element count; the array must hold at least
        // size() slots.
        for (int size = this.size(), i = 0; i < size; ++i) {
            array[i] = this.get(i);
        }
        return size;
    }

    @Override
    public boolean contains(final Object o) {
        return this.indexOf(o) >= 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }
        final List list = (List) o;
        final int size = this.size();
        if (size != list.size()) {
            return false;
        }
        // Random-access lists are compared by index, others by walking both iterators in step; the
        // final check requires the other iterator to be used up too.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; ++i) {
                if (!Objects.equals(this.get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        final Iterator iterator = this.iterator();
        final Iterator iterator2 = list.iterator();
        while (iterator.hasNext()) {
            if (!iterator2.hasNext() || !Objects.equals(iterator.next(), iterator2.next())) {
                return false;
            }
        }
        return !iterator2.hasNext();
    }

    @Override
    public final int hashCode() {
        final int size = this.size();
        int n = 1;
        for (int i = 0; i < size; ++i) {
            // Same 31-based formula as List.hashCode, so equal lists hash alike; it calls hashCode
            // on every element and so needs non-null elements.
            n = ~~(n * 31 + this.get(i).hashCode());
        }
        return n;
    }

    @Override
    public int indexOf(final Object o) {
        // null is never found, so contains(null) is false without scanning.
        if (o == null) {
            return -1;
        }
        for (int size = this.size(), i = 0; i < size; ++i) {
            if (o.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public int lastIndexOf(final Object o) {
        if (o == null) {
            return -1;
        }
        for (int i = this.size() - 1; i >= 0; --i) {
            if (o.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final Object remove(final int n) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final PurposeSource listIteratorFromStart() {
        return this.listIterator(0);
    }

    @Override
    public final Object set(final int n, final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ObjectIterator listIterator(final int n) {
        // The index is range-checked before the empty case is handled.
        FutureUtils.checkIndex(n, this.size());
        if (this.isEmpty()) {
            return ArrayUtils.someListIterator;
        }
        return new ObjectIterator(this, n);
    }
}
