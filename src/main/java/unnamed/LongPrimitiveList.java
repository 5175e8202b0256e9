/*
 * A read-only list of longs backed by a primitive array; get boxes each value that getLong
 * returns.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

// Protobuf's LongArrayList: a repeated int64 field kept unboxed.
public final class LongPrimitiveList extends AbstractList<Long> implements RandomAccess {
    private long[] values = new long[10];
    public int size;

    /**
     * Bounds are checked against size, not the array length, so slots past size are refused even
     * though the array has room for them.
     */
    public long getLong(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        return values[index];
    }

    @Override
    public Long get(int index) {
        return getLong(index);
    }

    @Override
    public int size() {
        return size;
    }
}
