package f6;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Guava's ImmutableMap.Builder under its shrunk name: r puts an entry, c builds the map.
 */
public final class x_2 {
    private final Map<Object, Object> entries;

    public x_2(int expectedSize) {
        entries = new LinkedHashMap<>(expectedSize);
    }

    public x_2 r(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    public u0_2 c() {
        return new u0_2(entries);
    }
}
