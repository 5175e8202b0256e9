/*
 * Array-backed, random-access list of objects. size counts the live elements at the front of
 * array, and any slots past it are spare capacity. Mutating methods first call the superclass's
 * a(), whose behavior depends on the flag passed to the superclass constructor, and each change
 * increments modCount. N builds a copy with a requested capacity, while equals and hashCode
 * compare and hash element by element in list order.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList2 extends ya3 implements RandomAccess, Serializable {
    public Object[] array;
    public int size;

    public final static Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Shared zero-length list built on the shared empty array, with the superclass flag false.
     */
    public final static ObjectArrayList2 EMPTY_LIST = new ObjectArrayList2(EMPTY_ARRAY, 0, false);

    public ObjectArrayList2(Object[] array, int size, boolean immutable){
        super(immutable);
        this.array = array;
        this.size = size;

    }

    @Override
    public pd3 N(int capacity) {
        if (capacity < size  ) {
            Preconditions.throwIllegalArgument();
            return null;
        }

        return new ObjectArrayList2(capacity == 0 ? EMPTY_ARRAY : Arrays.copyOf(array, capacity) , size, true);
    }

    @Override
    public boolean add(Object e) {
        a();

        if (size == array.length) {
            // Grows by half plus one: 10 slots become 16, and the +1 lets a zero-length array grow
            // to 1 instead of staying empty.
            int newCapacity = array.length * 3 / 2 + 1;
            array = Arrays.copyOf(array, newCapacity);
        }
        array[size++] = e;

        modCount++;
        return true;
    }

    @Override
    public void add(int index, Object element) {
        a();
        // index == size is allowed here, appending at the end, unlike ensureIndexInRange.
        if(index < 0 || index > size) {
            AppLogger.throwIndexOutOfBounds(StringConcat.concat(size, index,
                    (byte) 13, "Index:", ", Size:"));
            return;
        }
        // Elements from index onward move one slot right, so they start at index + 1.
        int newSize = index + 1;

        // With spare room the shift happens in place. Otherwise a new array is built, and the
        // prefix and the shifted suffix are copied separately so that slot index is left free.
        if (size < array.length) {
            System.arraycopy(array, index, array, newSize, size - index);
        } else {
            Object[] newArray = new Object[ValueFormatUtils.scaleDivideAdd(array.length, 3, 2, 1)];
            System.arraycopy(array, 0, newArray, 0, index);
            System.arraycopy(array, index, newArray, newSize, this.size - index);
            array = newArray;
        }

        array[index] = element;
        ++size;
        modCount++;
    }

    /**
     * Valid indices run from 0 to size - 1, so an empty list rejects every index.
     */
    public final void ensureIndexInRange(int index){
        if (index < 0 || index >= size) {
            AppLogger.throwIndexOutOfBounds(StringConcat.concat(size, index,
                    (byte) 13, "Index:", ", Size:"));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }
        if (!(o instanceof RandomAccess)) {
            // Lists without random access fall back to the superclass comparison.
            return super.equals(o);
        }
        List<?> list = (List<?>) o;
        int size = this.size;
        if (size != list.size()) {
            return false;
        }

        int i = 0;
        // Another ObjectArrayList2 is compared through its backing array, without get's bounds
        // checks.
        if (o instanceof ObjectArrayList2) {
            ObjectArrayList2 other = (ObjectArrayList2) o;
            while (i < size) {
                if (!array[i].equals(other.array[i]) ) {
                    return false;
                }
                i++;
            }
        } else {
            while (i < size) {
                if (!array[i].equals(list.get(i)) ) {
                    return false;
                }
                i++;
            }
        }

        return true;
    }

    @Override
    public Object get(int index) {

        ensureIndexInRange(index);

        return array[index];
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        int size = this.size;
        for (int i = 0; i < size; i++) {
            hashCode = 31 * hashCode + array[i].hashCode();
        }
        return hashCode;
    }

    @Override
    public Object remove(int index) {
        a();
        ensureIndexInRange(index);
        Object value = array[index];
        // Removing the last element needs no shift, only the size decrement.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public Object set(int index, Object element) {
        a();
        ensureIndexInRange(index);
        Object previous = array[index];
        array[index] = element;
        // A replacement counts as a modification even though size is unchanged.
        modCount++;
        return previous;
    }

    @Override
    public int size() {
        return size;
    }
}
