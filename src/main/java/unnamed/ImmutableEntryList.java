/*
 * Presents a map's entries as an immutable list by reading a flat array of alternating keys and
 * values: the key for entry i is at 2i and its value at 2i+1.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends FailureList {
    public final MapData map;

    public ImmutableEntryList(MapData mapData) {
        this.map = mapData;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        MapData map = this.map;
        // The index is checked against the entry count, not the array length.
        CoreUtils.checkElementIndex(index, map.size);
        Object[] keysAndValues = map.keysAndValues;
        // For example, index 3 reads the key at slot 6 and the value at slot 7.
        int keyIndex = index * 2;
        Object key = keysAndValues[keyIndex];
        // A null key or value slot throws NullPointerException instead of producing an entry.
        Objects.requireNonNull(key);
        Object value = keysAndValues[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
