/*
 * One iterator class serving six sources, picked by the kind byte: a data holder's rows, a range
 * of path segments, a countdown, an indexed table, a sub-list view and a caching sequence. hasNext
 * and next switch on the same kind, and position means something different for each. It is the
 * last returned row for kind 0, so it starts at -1, a descending counter for kind 2, and the next
 * index for the others. Only kind 2 accepts remove, and there it does nothing.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class DataBufferIterator implements Iterator {
    public final byte kind;
    /**
     * For kind 0 it holds the row last returned, for kind 2 the remaining count minus one, and
     * otherwise the index of the next element.
     */
    public int position;
    public final Iterable source;

    /**
     * Used for the collection-backed kinds, with position starting at 0; any byte above 4 takes
     * the caching branch.
     */
    public DataBufferIterator(AbstractCollection collection, byte b) {
        this.kind = b;
        this.source = collection;
        this.position = 0;
    }

    public DataBufferIterator(HolderBuffer buffer) {
        this.kind = 0;
        this.source = buffer;
        this.position = -1;
    }

    public DataBufferIterator(CountdownSource countdown) {
        this.kind = 2;
        this.source = countdown;
        // Counts down from count - 1 to 0, so a count of 3 yields three elements at positions 2, 1
        // and 0, and a count of 0 yields none.
        this.position = countdown.count - 1;
    }

    public DataBufferIterator(SegmentPath path) {
        this.kind = 1;
        this.source = path;
        this.position = path.start;
    }

    private final void reset() {
    }

    @Override
    public final boolean hasNext() {
        boolean z;
        byte b = this.kind;
        Iterable iterable = this.source;
        switch (b) {
            case 0:
                int current = this.position;
                DataHolder holder = ((HolderBuffer) iterable).dataHolder;
                // A missing data holder counts as zero rows. With position starting at -1 and
                // count 2, hasNext holds at -1 and 0 and fails at 1, which gives rows 0 and 1.
                int count = holder == null ? 0 : holder.C;
                if (current >= count - 1) {
                    z = false;
                    break;
                } else {
                    z = true;
                    break;
                }
            case 1:
                if (this.position >= ((SegmentPath) iterable).end) {
                    z = false;
                    break;
                } else {
                    z = true;
                    break;
                }
            case 2:
                if (this.position >= 0) {
                    z = true;
                    break;
                } else {
                    z = false;
                    break;
                }
            case 3:
                IndexedTable table = (IndexedTable) ((MapViewSet) iterable).source;
                if (this.position >= table.size) {
                    z = false;
                    break;
                } else {
                    z = true;
                    break;
                }
            case 4:
                int index = this.position;
                SubListView view = (SubListView) iterable;
                if (index >= view.endIndex() - view.startIndex()) {
                    z = false;
                    break;
                } else {
                    z = true;
                    break;
                }
            default:
                // When the cache is used up, the answer comes from the underlying source, so
                // elements not yet pulled still count.
                if (this.position >= ((CachingSequence) iterable).cache.size()) {
                    z = ((CachingSequence) iterable).source.hasNext();
                    break;
                } else {
                    z = true;
                    break;
                }
        }
        return z;
    }

    @Override
    public final Object next() {
        Object next;
        byte b = this.kind;
        Iterable iterable = this.source;
        switch (b) {
            case 0:
                if (!hasNext()) {
                    int current = this.position;
                    StringBuilder sb = new StringBuilder(35);
                    sb.append("Cannot advance the iterator beyond ");
                    sb.append(current);
                    throw new NoSuchElementException(sb.toString());
                }
                HolderBuffer buffer = (HolderBuffer) iterable;
                // Position is advanced before the entry is built, so it always equals the row just
                // returned, and the failure message reports that row.
                int i = this.position + 1;
                this.position = i;
                DataHolder holder = buffer.dataHolder;
                BufferEntry entry = new BufferEntry(holder, i);
                next = entry;
                break;
            case 1:
                if (!hasNext()) {
                    throw new NoSuchElementException("No more elements.");
                }
                PathSegment[] segments = ((SegmentPath) iterable).segments;
                int segmentIndex = this.position;
                PathSegment segment = segments[segmentIndex];
                this.position = segmentIndex + 1;
                next = segment;
                break;
            case 2:
                ScopeLauncher launcher = new ScopeLauncher((byte) 21);
                // Each call returns a fresh launcher and counts position down; hasNext turns false
                // once position passes 0.
                this.position--;
                next = launcher;
                break;
            case 3:
                int tableIndex = this.position;
                this.position = 1 + tableIndex;
                IndexedTable table = (IndexedTable) ((MapViewSet) iterable).source;
                // The element is found through the low five bits of the table's code at this
                // position, not by the position itself.
                next = table.entryAt(table.codes[tableIndex] & 31);
                break;
            case 4:
                int viewIndex = this.position;
                SubListView view = (SubListView) iterable;
                if (viewIndex < view.endIndex() - view.startIndex()) {
                    BackingArray backing = view.backing;
                    // View indexes are relative to the view start, so index 2 in a view starting
                    // at 5 reads backing item 7.
                    int arrayIndex = view.startIndex() + viewIndex;
                    next = backing.items[arrayIndex];
                    this.position = viewIndex + 1;
                    break;
                } else {
                    // Past the end it calls Assertions.fail rather than throwing
                    // NoSuchElementException, and if that returns, the result is null.
                    Assertions.fail();
                    next = null;
                    break;
                }
            default:
                if (this.position >= ((CachingSequence) iterable).cache.size()) {
                    ((CachingSequence) iterable).cache.add(((CachingSequence) iterable).source.next());
                    next = next();
                    break;
                } else {
                    ArrayList arrayList = ((CachingSequence) iterable).cache;
                    int i2 = this.position;
                    this.position = i2 + 1;
                    next = arrayList.get(i2);
                    break;
                }
        }
        return next;
    }

    @Override
    public final void remove() {
        byte b = this.kind;
        switch (b) {
            case 0:
                throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
            case 1:
                throw new UnsupportedOperationException("Can't remove component from immutable Path!");
            case 2:
                return;
            case 3:
            case 4:
            default:
                throw new UnsupportedOperationException();
        }
    }
}
