/*
 * Base cursor over a MutableHashMap held in map: index is the next slot to visit, lastReturned is
 * the slot last handed out or -1, and expectedModCount is the map's modCount captured for
 * fail-fast checks. skipRemoved moves index past removed slots, hasNext compares index with the
 * map length, and remove deletes lastReturned only after the comodification check passes.
 * readShort instead treats map as a ByteBuffer, with lastReturned as the base offset and
 * expectedModCount as the limit.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class CollectionIterator {
    public int index;
    public int lastReturned;
    public int expectedModCount;
    public Object map;

    public CollectionIterator() {
        // Creates the shared default Utf8Codec the first time any subclass is constructed and
        // reuses it afterwards.
        if (Utf8Codec.defaultInstance == null) {
            Utf8Codec.defaultInstance = new Utf8Codec((byte) 0);
        }
    }

    // Reads a short at the given offset relative to lastReturned, or 0 when the offset is past the limit.
    public final int readShort(int index) {
        return index < this.expectedModCount ? ((ByteBuffer) this.map).getShort(this.lastReturned + index) : 0;
    }

    public final void checkForComodification() {
        MutableHashMap backing = (MutableHashMap) this.map;
        int modCount = backing.modCount;
        if (modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public final void skipRemoved() {
        // A negative presence value marks a removed slot; the loop stops at length, so index may
        // end equal to length, which hasNext reports as exhausted.
        while (this.index < ((MutableHashMap) this.map).length && ((MutableHashMap) this.map).presence[this.index] < 0) {
            this.index = this.index + 1;
        }
    }

    public final boolean hasNext() {
        return this.index < ((MutableHashMap) this.map).length;
    }

    public final void remove() {
        MutableHashMap backing = (MutableHashMap) this.map;
        checkForComodification();
        if (this.lastReturned != -1) {
            backing.checkIsMutable();
            backing.removeEntryAt(this.lastReturned);
            // Resetting to -1 makes a second remove fail until another element is returned.
            this.lastReturned = -1;
            // Resyncs with the map after this iterator's own removal so the next comodification
            // check does not throw.
            this.expectedModCount = backing.modCount;
            return;
        }
        AppLogger.throwIllegalState("Call next() before removing element from the iterator.");
    }

    public CollectionIterator(int i) {}
}
