/*
 * Array-backed object list whose mutability flag lives in ModifiableListBase; each mutator calls
 * ensureMutable first and increments modCount so AbstractList's iterators can detect changes.
 * Elements occupy array[0..size), and the array may be longer than size. When an insert finds the
 * array full, a larger array is allocated with a capacity that ValueFormatUtils.scaleDivideAddMax
 * derives from the old length. EMPTY_LIST is a shared instance built with an empty array and the
 * mutable flag off.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends ModifiableListBase implements RandomAccess {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(EMPTY_ARRAY, 0, false);
    public Object[] array;
    public int size;

    public final boolean add(Object obj) {
        ensureMutable();
        int count = this.size;
        Object[] elements = this.array;
        // Grows only when every slot is used; afterwards size indexes the first free slot.
        if (count == elements.length) {
            int newCapacity = ValueFormatUtils.scaleDivideAddMax(elements.length, 3, 2, 1, 10);
            this.array = Arrays.copyOf(this.array, newCapacity);
        }
        Object[] target = this.array;
        int index = this.size;
        this.size = index + 1;
        target[index] = obj;
        modCount++;
        return true;
    }

    public ObjectArrayList(Object[] array, int size, boolean mutable) {
        super(mutable);
        this.array = array;
        this.size = size;
    }

    public final void add(int i, Object obj) {
        ensureMutable();
        // i == size is accepted and appends at the end.
        if (i >= 0 && i <= this.size) {
            int required = this.size + 1;
            Object[] elements = this.array;
            // With spare room, elements i..size-1 shift right by one in place; otherwise both
            // halves are copied into the new array around the gap at i, which avoids a second
            // pass.
            if (required <= elements.length) {
                System.arraycopy(elements, i, elements, i + 1, this.size - i);
            } else {
                Object[] grown = new Object[ValueFormatUtils.scaleDivideAddMax(elements.length, 3, 2, 1, 10)];
                System.arraycopy(this.array, 0, grown, 0, i);
                System.arraycopy(this.array, i, grown, i + 1, this.size - i);
                this.array = grown;
            }
            this.array[i] = obj;
            this.size++;
            modCount++;
            return;
        }
        ListErrors.outOfBounds(PreferenceWriter.concat("Index:", i, ", Size:", this.size));
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            ListErrors.outOfBounds(PreferenceWriter.concat("Index:", i, ", Size:", this.size));
        }
    }

    @Override // unnamed.CopyableList
    public final CopyableList truncate(int i) {
        if (i >= this.size) {
            // Returns a mutable copy with capacity i and the same size and elements; a requested
            // capacity of 0, possible only when size is 0, reuses EMPTY_ARRAY.
            return new ObjectArrayList(i == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.array, i), this.size, true);
        }
        r52.b();
        return null;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        checkIndex(i);
        return this.array[i];
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] elements = this.array;
        Object removed = elements[i];
        int count = this.size;
        // No shift is needed when the last element is removed.
        if (i < count - 1) {
            System.arraycopy(elements, i + 1, elements, i, (count - i) - 1);
        }
        this.size--;
        modCount++;
        return removed;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] elements = this.array;
        Object previous = elements[i];
        elements[i] = obj;
        modCount++;
        return previous;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.size;
    }
}
