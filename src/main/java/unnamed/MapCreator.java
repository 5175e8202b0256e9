/*
 * Returns a new empty map on every call, with the kind fixed at construction choosing a sorted,
 * concurrent or concurrent sorted map.
 */
package unnamed;

import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Makes the default map for a declared map type: kind 0 a TreeMap, 1 a ConcurrentHashMap and 2
 * a ConcurrentSkipListMap.
 */
public final class MapCreator implements InstanceCreator {
    public final byte kind;

    public MapCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object construct() {
        switch (kind) {
            case 0:
                return new TreeMap();
            case 1:
                return new ConcurrentHashMap();
            // Every kind other than 0 and 1, including negative bytes, falls through to the
            // skip-list map.
            default:
                return new ConcurrentSkipListMap();
        }
    }
}
