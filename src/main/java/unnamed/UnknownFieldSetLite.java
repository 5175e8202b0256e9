/*
 * Keeps unknown fields in two parallel arrays, tags and objects, of which only the first count
 * slots are live. storeField refuses immutable sets, grows both arrays through ensureCapacity and
 * appends one pair. equals and hashCode look only at the live slots, so spare capacity never
 * changes them. DEFAULT_INSTANCE is empty and immutable.
 */
package unnamed;

import java.util.Arrays;

// Protobuf-lite's UnknownFieldSetLite: the fields a message read but does not know, as tag/value pairs.
public final class UnknownFieldSetLite {
    public static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] objects;
    public boolean isMutable;

    public UnknownFieldSetLite(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public void ensureCapacity(int minCapacity) {
        if (minCapacity > tags.length) {
            // Grows to at least 8, otherwise to twice the count. With count 5 and 5 slots full, a
            // sixth field asks for 6 and gets 10.
            int capacity = Math.max(minCapacity, count < 4 ? 8 : count * 2);
            tags = Arrays.copyOf(tags, capacity);
            objects = Arrays.copyOf(objects, capacity);
        }
    }

    public void storeField(int tag, Object value) {
        // DEFAULT_INSTANCE always throws here, since its isMutable is false.
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        ensureCapacity(count + 1);
        tags[count] = tag;
        objects[count] = value;
        count++;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFieldSetLite)) {
            return false;
        }
        UnknownFieldSetLite set = (UnknownFieldSetLite) other;
        // count is compared first, so both copies cover exactly the live slots of each set.
        return count == set.count && Arrays.equals(Arrays.copyOf(tags, count), Arrays.copyOf(set.tags, count))
                && Arrays.deepEquals(Arrays.copyOf(objects, count), Arrays.copyOf(set.objects, count));
    }

    @Override
    public int hashCode() {
        return 31 * (527 + count) + Arrays.hashCode(Arrays.copyOf(tags, count)) * 31 + Arrays.deepHashCode(Arrays.copyOf(objects, count));
    }
}
