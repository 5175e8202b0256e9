/*
 * A read-only int list: getInt checks the index against size rather than the array length, and get
 * boxes what getInt returns.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

// Protobuf's IntArrayList: a repeated int32 field kept unboxed.
public final class IntPrimitiveList extends AbstractList<Integer> implements RandomAccess {
    /**
     * Starts with room for ten ints; only the first size entries count as elements.
     */
    private int[] values = new int[10];
    public int size;

    public int getInt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        return values[index];
    }

    @Override
    public Integer get(int index) {
        return getInt(index);
    }

    @Override
    public int size() {
        return size;
    }
}
