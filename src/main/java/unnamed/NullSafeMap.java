/*
 * Wraps a map so that a null key is hidden from reads: key lookup, get, size and emptiness all act
 * as if the delegate had no null key. Key and entry views come from CollectionViews.filtered over
 * the delegate's own views, while put, putAll, remove, clear and values go straight to the
 * delegate. Equality and hashing work through the filtered entry set, and get expects stored
 * values to be lists.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullSafeMap extends RangeUtil implements Map {
    /**
     * Every read and write reaches this map; writes are not filtered, so a null key can still be
     * stored in it and then hidden from reads.
     */
    public final Map delegate;

    public NullSafeMap(Map map) {
        super((byte) 19);
        this.delegate = map;
    }

    @Override
    public final Object getDelegate() {
        return this.delegate;
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean containsKey(Object key) {
        // A null key is reported absent even when the delegate maps it.
        if (key != null) {
            Map map = this.delegate;
            return map.containsKey(key);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object value) {
        Set entries = entrySet();

        FilteredSet filtered = (FilteredSet) entries;
        Iterator it = filtered.iterator();
        // getClass forces a NullPointerException here if the iterator is null.
        it.getClass();

        // Null values are matched by identity because equals cannot be called on null; the other
        // branch uses the searched value's equals on each entry.
        if (value == null) {
            while (it.hasNext()) {
                Object entry = it.next();
                Map.Entry e = (Map.Entry) entry;
                Object v = e.getValue();
                if (v == null) {
                    return true;
                }
            }
            return false;
        } else {
            while (it.hasNext()) {
                Object entry = it.next();
                Map.Entry e = (Map.Entry) entry;
                Object v = e.getValue();
                boolean eq = value.equals(v);
                if (eq == true) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final Set entrySet() {
        Map map = this.delegate;
        Set entries = map.entrySet();
        Set filtered = CollectionViews.filtered(entries, TypedPredicate.KIND_3);
        return filtered;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            // Comparison goes through MapUtil.isEqual with the other object first; a null argument
            // is never equal.
            boolean isMap = MapUtil.isEqual(obj, this);
            return isMap;
        }
        return false;
    }

    @Override
    public final Object get(Object key) {
        // A null key yields null without touching the delegate.
        if (key == null) {
            return null;
        }
        Map map = this.delegate;
        Object value = map.get(key);
        // Stored values must be lists; any other type makes this cast throw ClassCastException.
        List list = (List) value;
        return list;
    }

    @Override
    public final int hashCode() {
        Set entries = entrySet();
        int hash = CollectionViews.hashCodeOf(entries);
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        Map map = this.delegate;
        boolean empty = map.isEmpty();
        // An empty delegate makes this map empty too.
        if (empty != false) {
            return true;
        }

        int size = map.size();
        // With one entry the map counts as empty only if that entry's key is null: a delegate
        // holding just null→x reports empty, one holding a→x does not.
        if (size == 1) {
            boolean hasNull = map.containsKey(null);
            return hasNull;
        }

        return false;
    }

    @Override
    public final Set keySet() {
        Map map = this.delegate;
        Set keys = map.keySet();
        Set filtered = CollectionViews.filtered(keys, TypedPredicate.KIND_4);
        return filtered;
    }

    @Override
    public final Object put(Object key, Object value) {
        return this.delegate.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        this.delegate.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        return this.delegate.remove(key);
    }

    @Override
    public final int size() {
        Map map = this.delegate;
        int size = map.size();
        boolean hasNull = map.containsKey(null);
        // The null key is not counted: a delegate with keys null, a and b reports size 2.
        int result = size - (hasNull ? 1 : 0);
        return result;
    }

    @Override
    public final Collection values() {
        return this.delegate.values();
    }
}
