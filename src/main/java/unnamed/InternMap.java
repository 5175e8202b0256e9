/*
 * Stores interned keys in one map. The map is a synchronized WeakHashMap when the entry helper is
 * the weak one, and a ConcurrentHashMap otherwise. Lookups scan every stored key with the
 * builder's key equivalence, so their cost grows with the map's size, and segmentFor always
 * returns this same map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

// The map behind TaggedHolder3's interner: one segment, keys held as the entry helper says.
public final class InternMap {
    public static final int SEGMENT_MAX = 65536;
    public final KeyEquivalence keyEquivalence;
    public final Map map;

    public InternMap(InternMapBuilder builder, Object entryHelper) {
        this.keyEquivalence = (KeyEquivalence) builder.keyEquivalence;
        this.map = entryHelper == WeakEntryHelper.INSTANCE ? Collections.synchronizedMap(new WeakHashMap()) : new ConcurrentHashMap();
    }

    public final int hash(Object key) {
        return keyEquivalence.hash(key);
    }

    public final InternMap segmentFor(int hash) {
        return this;
    }

    // The stored entry whose key equals this one; null when there is none.
    public final Map.Entry getEntry(int hash, Object key) {
        // Locks on the map object itself; for the synchronizedMap wrapper this is the lock its own
        // methods use, so the walk over keySet sees no concurrent change.
        synchronized (map) {
            for (Object stored : map.keySet()) {
                if (stored != null && keyEquivalence.equivalent(stored, key)) {
                    return new AbstractMap.SimpleImmutableEntry(stored, map.get(stored));
                }
            }
        }
        return null;
    }

    // Stores the key with this value unless an equal key is stored; the value stored before, or null.
    public final Object putIfAbsent(Object key, Object value) {
        synchronized (map) {
            // The check and the put hold the same lock, so two callers cannot both store equal
            // keys; a later equal key gets back the value stored by the first.
            if (getEntry(hash(key), key) != null) {
                return map.get(getEntry(hash(key), key).getKey());
            }
            map.put(key, value);
            return null;
        }
    }
}
