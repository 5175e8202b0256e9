/*
 * One instance backs all three static aliases, and the private constructor keeps it the only one.
 * size is always 0, and every get throws IndexOutOfBoundsException naming the index; for example,
 * get(0) reports index 0.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared read-only empty list (Kotlin's EmptyList object), which callers name INSTANCE, EMPTY
 * or empty; equal to any other empty list.
 */
public final class EmptyLists extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyLists INSTANCE = new EmptyLists();
    public static final EmptyLists EMPTY = INSTANCE;
    public static final EmptyLists empty = INSTANCE;

    private EmptyLists() {
    }

    @Override
    public final Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public final int size() {
        return 0;
    }
}
