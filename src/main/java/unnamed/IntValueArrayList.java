/*
 * A list of boxed ints backed by an ArrayList. add, set and remove first call ensureIsMutable from
 * AbstractValueList, which goes by the isMutable flag set in the constructor. EMPTY is made with
 * false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.RandomAccess;

// Protobuf's IntArrayList as the messages hold it; EMPTY is shared and frozen.
public final class IntValueArrayList extends AbstractValueList<Integer> implements IntValueList, RandomAccess {
    public static final IntValueArrayList EMPTY = new IntValueArrayList(false);

    private final ArrayList<Integer> values = new ArrayList<>();

    public IntValueArrayList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    @Override
    public Integer get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public void add(int index, Integer value) {
        ensureIsMutable();
        values.add(index, value);
        // modCount changes on add and remove but not on set, because set keeps the size the same.
        // Iterators therefore fail fast only on structural changes.
        modCount++;
    }

    @Override
    public Integer set(int index, Integer value) {
        ensureIsMutable();
        return values.set(index, value);
    }

    @Override
    public Integer remove(int index) {
        ensureIsMutable();
        modCount++;
        return values.remove(index);
    }
}
