/*
 * A list of objects backed by an ArrayList that refuses changes until withCapacity makes a mutable
 * copy. EMPTY wraps a zero-capacity list with isMutable false, so add, set and remove on it fail
 * in ensureIsMutable before the backing list is touched. withCapacity copies the current elements
 * into a new list and marks that copy mutable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.RandomAccess;

// Protobuf's ProtobufArrayList as the messages hold it; EMPTY is shared and frozen.
public final class EmptyList2 extends AbstractValueList<Object> implements EntryList3, RandomAccess {
    public static final EmptyList2 EMPTY = new EmptyList2(new ArrayList<>(0), false);

    private final ArrayList<Object> elements;

    private EmptyList2(ArrayList<Object> elements, boolean isMutable) {
        this.elements = elements;
        this.isMutable = isMutable;
    }

    @Override
    public EntryList3 withCapacity(int capacity) {
        // A capacity below the current size would drop elements, so it is refused; a capacity
        // equal to size() is allowed.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<Object> copy = new ArrayList<>(capacity);
        copy.addAll(elements);
        return new EmptyList2(copy, true);
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        elements.add(index, element);
        // add and remove count as structural changes in modCount, but set does not, because the
        // size stays the same.
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        return elements.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        modCount++;
        return elements.remove(index);
    }
}
