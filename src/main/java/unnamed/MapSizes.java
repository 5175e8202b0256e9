/*
 * Delegates to Guava so that a LinkedHashMap can take expectedSize entries without resizing; the
 * private constructor blocks instances.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.LinkedHashMap;

// Maps of the ads SDK's graph, sized for the entries that go in.
public final class MapSizes {
    private MapSizes() {
    }

    public static LinkedHashMap newLinkedHashMap(int expectedSize) {
        return Maps.newLinkedHashMapWithExpectedSize(expectedSize);
    }
}
