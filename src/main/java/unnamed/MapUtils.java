/*
 * One static helper that makes a LinkedHashMap presized for an expected count.
 */
package unnamed;

import java.util.LinkedHashMap;

// Dagger's map helpers.
public final class MapUtils {
    // A LinkedHashMap sized so that expectedSize entries fit without rehashing.
    public static LinkedHashMap newLinkedHashMap(int expectedSize) {
        // Below 3 it adds one; otherwise it divides by the 0.75 load factor and adds one, e.g. 6
        // gives 9.
        return new LinkedHashMap(expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f));
    }
}
