package f6;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Guava's ImmutableMap.of under its shrunk names.
 */
public final class h0_2 {
    private h0_2() {
    }

    /** The map of the four given entries, in order. */
    public static a1_2 k(Object k1, Object v1, Object k2, Object v2, Object k3, Object v3, Object k4, Object v4) {
        Map<Object, Object> entries = new LinkedHashMap<>();
        entries.put(k1, v1);
        entries.put(k2, v2);
        entries.put(k3, v3);
        entries.put(k4, v4);
        return new a1_2(entries);
    }
}
