/*
 * Map adapter over ArrayMapBase storage, where lookups, puts and removals go to the base class.
 * entrySet, keySet and values each build their view object on first request and cache it in a
 * field, so repeated calls return the same view. The bulk helpers walk a caller's collection and
 * test or remove each element as a key.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class HashMapCompat extends ArrayMapBase implements Map {
    public MapViewSet entrySetView;
    public KeySetView keySetView;
    public ValuesView valuesView;

    @Override
    public final Set entrySet() {
        MapViewSet mapViewSet = this.entrySetView;
        if (mapViewSet != null) {
            return mapViewSet;
        }
        MapViewSet mapViewSet2 = new MapViewSet(this, (byte) 0);
        this.entrySetView = mapViewSet2;
        return mapViewSet2;
    }

    /**
     * Returns true for an empty collection and stops at the first key that is missing.
     */
    public final boolean containsAllKeys(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!super.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports a change by comparing the size before and after, so a collection of only absent keys
     * gives false.
     */
    public final boolean removeAllKeys(Collection collection) {
        int b = this.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            super.remove(it.next());
        }
        return b != this.size;
    }

    @Override
    public final Set keySet() {
        KeySetView keySet = this.keySetView;
        if (keySet != null) {
            return keySet;
        }
        KeySetView keySet2 = new KeySetView(this);
        this.keySetView = keySet2;
        return keySet2;
    }

    @Override
    public final void putAll(Map from) {
        // Reserves room for the sum of both sizes before inserting; when the maps share keys this
        // overestimates and never underestimates.
        ensureCapacity(this.size + from.size());
        for (Map.Entry entry : (Set<Map.Entry>) from.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        ValuesView values = this.valuesView;
        if (values != null) {
            return values;
        }
        ValuesView values2 = new ValuesView(this);
        this.valuesView = values2;
        return values2;
    }

    public HashMapCompat() {
    }

    public HashMapCompat(ArrayMapBase source) {
        super(source);
    }

    public HashMapCompat(int i) {
        super(i);
    }
}
