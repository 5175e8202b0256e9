/*
 * Gives several names to the same three map operations, each a thin call into Kotlin's MapsKt, so
 * callers get the same behaviour under any name.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Kotlin's map helpers (MapsKt mapOf, toMap, mapCapacity, getValue), under the names its callers
 * use. Maps are built from pairs in order and keep that order; a later pair with the same key
 * replaces the value of an earlier one.
 */
public final class CardMapBuilder {
    public static Map mapOf(CardDrawable... pairs) {
        // Presized with mapCapacity so that adding every pair never resizes. LinkedHashMap keeps a
        // repeated key at its first position while taking the later value.
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        for (CardDrawable pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /**
     * fromPairs, build and toMap are the same call as mapOf.
     */
    public static Map fromPairs(CardDrawable... pairs) {
        return mapOf(pairs);
    }

    public static Map build(CardDrawable... pairs) {
        return mapOf(pairs);
    }

    public static Map toMap(CardDrawable[] pairs) {
        return mapOf(pairs);
    }

    /** The initial capacity of a hash map that holds this many entries without growing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The value for key; throws NoSuchElementException when the map has no such key. */
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /**
     * valueFor and valueOf are getValue, with the same throw on a missing key.
     */
    public static Object valueFor(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static Object valueOf(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
