/*
 * Map entry that holds a fixed key and value and also carries prev and next links to neighbouring
 * entries, so a chain of entries can be built from them. Equality and hashing depend only on key
 * and value and ignore the links. equals and hashCode call methods on both key and value, so both
 * are expected to be non-null.
 */
package unnamed;

import java.util.Map;

public final class ChainEntry implements Map.Entry {
    /**
     * The links are public and assignable by whoever maintains the chain; nothing in this class
     * reads them.
     */
    public ChainEntry prev;
    public ChainEntry next;
    public final Object key;
    public final Object value;

    public ChainEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        // Only another ChainEntry can be equal, and only when both its key and its value are
        // equal.
        if (obj != this) {
            boolean equal = false;
            if (!(obj instanceof ChainEntry)) {
                return false;
            }
            ChainEntry chainEntry = (ChainEntry) obj;
            if (this.key.equals(chainEntry.key) && this.value.equals(chainEntry.value)) {
                equal = true;
            }
            return equal;
        }
        return true;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        // XOR of the key and value hashes, so an entry and one with key and value swapped hash the
        // same.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // Entries are immutable: setValue always throws.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
