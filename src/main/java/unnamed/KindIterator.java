/*
 * Adapts a wrapped iterator according to the kind byte. Kind 0 turns map entries into
 * KeyValueEntry objects and kind 1 yields only keys. Kind 2 passes entries through but wraps those
 * holding a protobuf LazyField. Any other kind yields the elements cast to String. hasNext always
 * delegates, and removal works only for kinds 0 to 2.
 */
package unnamed;

import com.google.protobuf.LazyField;

import java.util.Iterator;
import java.util.Map;

public final class KindIterator implements Iterator {
    public final byte kind;
    public Iterator iterator;

    public KindIterator(Iterator iterator, byte b) {
        this.kind = b;
        this.iterator = iterator;
    }

    public KindIterator() {
        this.kind = 3;
    }

    /**
     * Kind 4 iterates the key set of the holder's map, so next yields those keys cast to String.
     */
    public KindIterator(StringMapHolder holder) {
        this.kind = 4;
        this.iterator = holder.map.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            case 1:
                return this.iterator.hasNext();
            case 2:
                return this.iterator.hasNext();
            case 3:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) this.iterator.next();
                return new KeyValueEntry((EntryKey) entry.getKey(), (EntryValue) entry.getValue());
            case 1:
                return ((Map.Entry) this.iterator.next()).getKey();
            case 2:
                Map.Entry lazyEntry = (Map.Entry) this.iterator.next();
                // An entry whose value is a LazyField is replaced by a LazyFieldEntry holding the
                // original entry, so the caller receives the wrapper rather than the raw entry.
                if (lazyEntry.getValue() instanceof LazyField) {
                    LazyFieldEntry wrapped = new LazyFieldEntry();
                    wrapped.entry = lazyEntry;
                    lazyEntry = wrapped;
                }
                return lazyEntry;
            case 3:
                return (String) this.iterator.next();
            default:
                return (String) this.iterator.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                this.iterator.remove();
                return;
            case 1:
                this.iterator.remove();
                return;
            case 2:
                this.iterator.remove();
                return;
            // Kind 3 and any other kind reject removal with UnsupportedOperationException, the
            // default one with a message.
            case 3:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Remove not supported");
        }
    }
}
