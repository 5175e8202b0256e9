/*
 * Writes an iterator's entries under a key descriptor, with behaviour chosen by a type byte fixed
 * at construction. For non-zero types the key must be repeating. The whole iterator then goes
 * either to the key itself or, with depth checking on and deep nesting, to the serializer one
 * entry at a time.
 */
package unnamed;

import java.util.Iterator;

public final class KeyRepeatWriter {
    public final byte type;

    public KeyRepeatWriter(byte b) {
        this.type = b;
    }

    private final void writeRepeatedEntries(KeyDescriptor key, Iterator entryIterator, EntrySerializer serializer) {
    }

    public final void writeEntries(KeyDescriptor key, Iterator entryIterator, EntrySerializer serializer) {
        switch (this.type) {
            case 0:
                // type 0 writes nothing
                return;
            default:
                // A non-repeating key is only logged, and none of the entries are consumed.
                if (!key.repeating) {
                    AppLogger.i("non repeating key");
                    return;
                }
                // beyond 20 nested levels the entries are written one by one instead of delegating
                if (!key.depthChecked || ((RecursionDepth) RecursionDepth.CURRENT.get()).depth <= 20) {
                    // Reached when depth checking is off or the depth is 20 or less, so depth 20
                    // still delegates and depth 21 falls through to the loop.
                    key.writeAll(entryIterator, serializer);
                    return;
                }
                // This drains the iterator and pairs each entry with the key's name.
                while (entryIterator.hasNext()) {
                    String name = key.name;
                    serializer.write(entryIterator.next(), name);
                }
                return;
        }
    }
}
