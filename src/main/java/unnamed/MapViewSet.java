/*
 * Presents one of several map types as a Set of entries, and each method switches on kind to pick
 * the source type. Kinds 1, 2, 5 and 7 support add, remove and clear by turning entry operations
 * into key operations on the source; the other kinds fall back to AbstractSet, whose add throws
 * UnsupportedOperationException and whose remove and clear work through the iterator. iterator and
 * size handle every kind, and for kinds 4 and 6 they make the lazy source load first. For kind 3,
 * iterator passes this set itself to DataBufferIterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Set view whose behaviour depends on {@code kind}, which selects the type of the backing {@code source}.
 */
public class MapViewSet extends AbstractSet {
    /**
     * Maps to the source type as follows: 0 HashMapCompat, 1 SortedEntryMap, 2 ComparableEntryMap,
     * 3 ArrayBackedMap for size, 4 LazyFieldMap, 5 IndexedValueMap, 6 LazyExtensionMap, and 7 or
     * any unlisted value SortedFieldMap in iterator and size.
     */
    public final byte kind;
    /**
     * Its runtime type must match kind or the casts below throw ClassCastException; add, remove
     * and clear write through to it.
     */
    public final Object source;

    public MapViewSet(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean add(final Object object) {
        // Adding an entry puts its key and value, but only when that exact mapping is absent, so
        // add returns false for an element already present, as Set requires.
        switch (this.kind) {
            default: {
                // Kinds 0, 3, 4 and 6 land here, where AbstractSet.add throws
                // UnsupportedOperationException.
                return super.add(object);
            }
            case 1: {
                final Map.Entry<Comparable, Object> entry = (Map.Entry<Comparable, Object>)object;
                // For example, adding (k, v) when the source maps k to v returns false and changes
                // nothing; if k maps to w, the put replaces w with v and returns true.
                if(!this.contains(entry)) {
                    ((SortedEntryMap)this.source).putEntry(entry.getKey(), entry.getValue());
                    return true;
                }
                return false;
            }
            case 2: {
                final Map.Entry<Comparable, Object> entry = (Map.Entry<Comparable, Object>)object;
                if(!this.contains(entry)) {
                    ((ComparableEntryMap)this.source).putEntry(entry.getKey(), entry.getValue());
                    return true;
                }
                return false;
            }
            case 5: {
                final Map.Entry<Integer, Object> entry = (Map.Entry<Integer, Object>)object;
                if(!this.contains(entry)) {
                    final IndexedValueMap map = (IndexedValueMap)this.source;
                    // IndexedValueMap takes only entries with a null key and appends their value;
                    // an entry with a key calls AppLogger.fail() and, if that returns, add returns
                    // false.
                    if(entry.getKey() == null) {
                        map.addValue(entry.getValue());
                        return true;
                    }
                    AppLogger.fail();
                }
                return false;
            }
            case 7: {
                final Map.Entry<Comparable, Object> entry = (Map.Entry<Comparable, Object>)object;
                if(!this.contains(entry)) {
                    ((SortedFieldMap)this.source).putEntry(entry.getKey(), entry.getValue());
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final void clear() {
        // Known mutable sources are cleared directly; other kinds use AbstractSet.clear, which
        // removes elements one by one through the iterator.
        switch (this.kind) {
            default: {
                super.clear();
                break;
            }
            case 1: {
                ((SortedEntryMap)this.source).clear();
                break;
            }
            case 2: {
                ((ComparableEntryMap)this.source).clear();
                break;
            }
            case 5: {
                ((IndexedValueMap)this.source).clear();
                break;
            }
            case 7: {
                ((SortedFieldMap)this.source).clear();
                break;
            }
        }
    }

    @Override
    public final boolean contains(final Object o) {
        // An entry is contained when the source maps its key to an equal value, with null matching
        // null; the argument is cast to Map.Entry, so a non-entry throws ClassCastException in
        // these branches.
        switch (this.kind) {
            default: {
                // Kinds 0 and 3 use AbstractSet.contains, a linear scan through the iterator.
                return super.contains(o);
            }
            case 1: {
                final Map.Entry entry = (Map.Entry)o;
                final Object value = ((SortedEntryMap)this.source).get(entry.getKey());
                final Object value2 = entry.getValue();
                // A null entry value matches whenever get returns null for that key.
                if(value == value2 || (value != null && value.equals(value2)))
                    return true;
                return false;
            }
            case 2: {
                final Map.Entry entry = (Map.Entry)o;
                final Object value = ((ComparableEntryMap)this.source).get(entry.getKey());
                final Object value2 = entry.getValue();
                if(value == value2 || (value != null && value.equals(value2)))
                    return true;
                return false;
            }
            case 4: {
                final Map.Entry entry = (Map.Entry)o;
                ((LazyFieldMap)this.source).get(entry.getKey());
                final Object value2 = entry.getValue();
                boolean b = false;
                if(value2 == null)
                    b = true;
                return b;
            }
            case 5: {
                final Map.Entry<Integer, Object> entry = (Map.Entry<Integer, Object>)o;
                final Object value = ((IndexedValueMap)this.source).get(entry.getKey());
                final Object value2 = entry.getValue();
                if(value == value2 || (value != null && value.equals(value2)))
                    return true;
                return false;
            }
            case 6: {
                final Map.Entry<Integer, Object> entry = (Map.Entry<Integer, Object>)o;
                ((LazyExtensionMap)this.source).get(entry.getKey());
                final Object value2 = entry.getValue();
                boolean b = false;
                if(value2 == null)
                    b = true;
                return b;
            }
            case 7: {
                final Map.Entry<Comparable, Object> entry = (Map.Entry<Comparable, Object>)o;
                final Object value = ((SortedFieldMap)this.source).get(entry.getKey());
                final Object value2 = entry.getValue();
                if(value == value2 || (value != null && value.equals(value2)))
                    return true;
                return false;
            }
        }
    }

    @Override
    public Iterator iterator() {
        final Object source = this.source;
        // The default branch covers kind 7 and any value not listed, and treats the source as a
        // SortedFieldMap.
        switch (this.kind) {
            case 0: {
                return new HashMapCompatIterator((HashMapCompat)source);
            }
            case 1: {
                return new EntryIterator((SortedEntryMap)source, (byte) 0);
            }
            case 2: {
                return new EntryIterator((ComparableEntryMap)source, (byte) 1);
            }
            case 5: {
                return new EntryIterator((IndexedValueMap)source);
            }
            default: {
                return new EntryIterator((SortedFieldMap)source);
            }
            case 3: {
                // Kind 3 hands this set, not the source, to DataBufferIterator.
                return new DataBufferIterator(this, (byte) 3);
            }
            case 4: {
                final LazyFieldMap map = (LazyFieldMap)source;
                // The lazy map has to be loaded before its entries are walked, so ensureLoaded
                // runs before the iterator is built.
                map.ensureLoaded();
                return new LazyMapIterator(map);
            }
            case 6: {
                final LazyExtensionMap map = (LazyExtensionMap)source;
                map.ensureLoaded();
                return new LazyMapIterator(map);
            }
        }
    }

    @Override
    public final boolean remove(final Object o) {
        // The key is removed only when the exact mapping is present, so removing (k, v) while k
        // maps to w returns false and keeps w.
        switch (this.kind) {
            default: {
                // Other kinds use AbstractSet.remove, which finds the element through the iterator
                // and removes it with the iterator's remove.
                return super.remove(o);
            }
            case 1: {
                final Map.Entry entry = (Map.Entry)o;
                if(this.contains(entry)) {
                    ((SortedEntryMap)this.source).remove(entry.getKey());
                    return true;
                }
                return false;
            }
            case 2: {
                final Map.Entry entry = (Map.Entry)o;
                if(this.contains(entry)) {
                    ((ComparableEntryMap)this.source).remove(entry.getKey());
                    return true;
                }
                return false;
            }
            case 5: {
                final Map.Entry<Integer, Object> entry = (Map.Entry<Integer, Object>)o;
                if(this.contains(entry)) {
                    ((IndexedValueMap)this.source).remove(entry.getKey());
                    return true;
                }
                return false;
            }
            case 7: {
                final Map.Entry<Comparable, Object> entry = (Map.Entry<Comparable, Object>)o;
                if(this.contains(entry)) {
                    ((SortedFieldMap)this.source).remove(entry.getKey());
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final int size() {
        final Object source = this.source;
        // Kinds 0 and 3 read a size field directly, while kinds 4 and 6 load the lazy map before
        // reading its count, so size can trigger loading just as iterator does.
        switch (this.kind) {
            case 0: {
                return ((HashMapCompat)source).size;
            }
            case 1: {
                return ((SortedEntryMap)source).size();
            }
            case 2: {
                return ((ComparableEntryMap)source).size();
            }
            case 5: {
                return ((IndexedValueMap)source).size();
            }
            default: {
                return ((SortedFieldMap)source).size();
            }
            case 3: {
                return ((ArrayBackedMap)source).size;
            }
            case 4: {
                final LazyFieldMap map = (LazyFieldMap)source;
                map.ensureLoaded();
                return map.count;
            }
            case 6: {
                final LazyExtensionMap map = (LazyExtensionMap)source;
                map.ensureLoaded();
                return map.count;
            }
        }
    }
}
