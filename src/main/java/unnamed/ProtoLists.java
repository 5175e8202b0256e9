/*
 * Exposes a single empty list; AbstractList's defaults make every add, set or remove on it throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Protobuf-lite's empty repeated field, shared by every message that has no entries yet.
 */
public final class ProtoLists {
    public static final EntryList EMPTY = new EmptyEntryList();

    // Immutable: a message that adds entries first replaces it with a list of its own.
    private static final class EmptyEntryList extends AbstractList implements EntryList, RandomAccess {
        @Override
        public Object get(int index) {
            // Every index fails, since size is 0; e.g. get(0) reports Index: 0, Size: 0.
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
        }

        @Override
        public int size() {
            return 0;
        }
    }
}
