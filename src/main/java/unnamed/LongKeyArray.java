/*
 * Sorted map from long keys to objects, held in two parallel arrays with keys ascending in
 * keys[0..size). Removal is lazy: a slot whose value is Sentinels.DELETED counts as empty, and
 * garbage records that such slots may exist. keyAt, valueAt and size2 compact live entries to the
 * front before answering, and put does so when the arrays are full. Lookups binary-search only the
 * first size keys, so anything past size is ignored.
 */
package unnamed;

import java.util.Arrays;

public final class LongKeyArray implements Cloneable {
    /**
     * True when some slot in [0, size) may hold Sentinels.DELETED, meaning a compaction pass is
     * owed.
     */
    public boolean garbage;
    public long[] keys;
    public int size;
    public Object[] values;

    public LongKeyArray() {
        // Picks the smallest byte count of the form 2^n - 12 that is at least 80: n=4 gives 4, n=5
        // gives 20, n=6 gives 52, n=7 gives 116, so the capacity is 116/8 = 14 entries.
        int i = 4;
        while (true) {
            if (i >= 32) {
                i = 80;
                break;
            }
            int i2 = (1 << i) - 12;
            if (80 <= i2) {
                i = i2;
                break;
            } else {
                i++;
            }
        }
        int i3 = i / 8;
        this.keys = new long[i3];
        this.values = new Object[i3];
    }

    /**
     * Nulls the values so they can be collected but leaves keys untouched; stale keys past size
     * are never read.
     */
    public final void clear() {
        int i = this.size;
        Object[] values = this.values;
        for (int i2 = 0; i2 < i; i2++) {
            values[i2] = null;
        }
        this.size = 0;
        this.garbage = false;
    }

    /**
     * Returns null both for a missing key and for a key whose slot is marked deleted.
     */
    public final Object get(long key) {
        int found = ArraySearch.binarySearch(this.keys, this.size, key);
        if (found >= 0) {
            Object value = this.values[found];
            if (value != Sentinels.DELETED) {
                return value;
            }
        }
        return null;
    }

    public final long keyAt(int index) {
        if (index >= 0 && index < this.size) {
            // Compacts first so that index counts only live entries: each kept pair slides down to
            // the next free position and its old value slot is nulled.
            if (this.garbage) {
                long[] keys = this.keys;
                Object[] values = this.values;
                int i = 0;
                for (int i2 = 0; i2 < this.size; i2++) {
                    Object value = values[i2];
                    if (value != Sentinels.DELETED) {
                        if (i2 != i) {
                            keys[i] = keys[i2];
                            values[i] = value;
                            values[i2] = null;
                        }
                        i++;
                    }
                }
                this.garbage = false;
                this.size = i;
            }
            return this.keys[index];
        }
        // An out-of-range index is logged and yields 0 instead of throwing.
        AppLogger.d(ValueFormatUtils.concatIntToString(index, "Expected index to be within 0..size()-1, but was "));
        return 0L;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Cloning the arrays keeps later inserts and compaction on the copy from touching this
        // instance; the stored value objects themselves are shared.
        LongKeyArray copy = (LongKeyArray) super.clone();
        copy.keys = (long[]) this.keys.clone();
        copy.values = (Object[]) this.values.clone();
        return copy;
    }

    public final void put(long key, Object value) {
        Object deleted = Sentinels.DELETED;
        int found = ArraySearch.binarySearch(this.keys, this.size, key);
        // An existing key is overwritten in place, which also revives a slot that held the deleted
        // marker.
        if (found >= 0) {
            this.values[found] = value;
            return;
        }
        // The code treats a negative search result as the complement of the insertion point.
        int i = ~found;
        int i2 = this.size;
        // If the slot at the insertion point is marked deleted, it is reused without shifting;
        // keys stay sorted because the new key lies between that slot's neighbours.
        if (i < i2) {
            Object[] values = this.values;
            if (values[i] == deleted) {
                this.keys[i] = key;
                values[i] = value;
                return;
            }
        }
        // Compaction runs only when the arrays are full, since freeing marked slots may avoid
        // growing; the insertion point is then searched again over the shorter range.
        if (this.garbage && i2 >= this.keys.length) {
            long[] keys = this.keys;
            Object[] values2 = this.values;
            int i3 = 0;
            for (int i4 = 0; i4 < i2; i4++) {
                Object current = values2[i4];
                if (current != deleted) {
                    if (i4 != i3) {
                        keys[i3] = keys[i4];
                        values2[i3] = current;
                        values2[i4] = null;
                    }
                    i3++;
                }
            }
            this.garbage = false;
            this.size = i3;
            i = ~ArraySearch.binarySearch(this.keys, i3, key);
        }
        int i5 = this.size;
        if (i5 >= this.keys.length) {
            // Grow to the next ideal size in bytes, then convert back to a count of longs
            int i6 = (i5 + 1) << 3;
            int i7 = 4;
            while (true) {
                if (i7 >= 32) {
                    break;
                }
                int i8 = (1 << i7) - 12;
                if (i6 <= i8) {
                    i6 = i8;
                    break;
                }
                i7++;
            }
            // Example: size 14 needs (14+1)*8 = 120 bytes; 116 is too small and 244 fits, so the
            // capacity becomes 244/8 = 30.
            int i9 = i6 / 8;
            this.keys = Arrays.copyOf(this.keys, i9);
            this.values = Arrays.copyOf(this.values, i9);
        }
        // Entries from i up to size slide one slot right in both arrays to open position i for the
        // new pair.
        int i10 = this.size - i;
        if (i10 != 0) {
            long[] keys2 = this.keys;
            int i11 = i + 1;
            keys2.getClass();
            System.arraycopy(keys2, i, keys2, i11, i10);
            Object[] values3 = this.values;
            ArrayUtils2.copyObjectRange(i11, i, this.size, values3, values3);
        }
        this.keys[i] = key;
        this.values[i] = value;
        this.size++;
    }

    /**
     * Counts only live entries, compacting first if marked slots are pending.
     */
    public final int size2() {
        if (this.garbage) {
            int i = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int i2 = 0;
            for (int i3 = 0; i3 < i; i3++) {
                Object value = values[i3];
                if (value != Sentinels.DELETED) {
                    if (i3 != i2) {
                        keys[i2] = keys[i3];
                        values[i2] = value;
                        values[i3] = null;
                    }
                    i2++;
                }
            }
            this.garbage = false;
            this.size = i2;
        }
        return this.size;
    }

    public final Object valueAt(int index) {
        if (index >= 0 && index < this.size) {
            // Uses the same compaction as keyAt, so the same index refers to the same pair in both
            // methods.
            if (this.garbage) {
                long[] keys = this.keys;
                Object[] values = this.values;
                int i = 0;
                for (int i2 = 0; i2 < this.size; i2++) {
                    Object value = values[i2];
                    if (value != Sentinels.DELETED) {
                        if (i2 != i) {
                            keys[i] = keys[i2];
                            values[i] = value;
                            values[i2] = null;
                        }
                        i++;
                    }
                }
                this.garbage = false;
                this.size = i;
            }
            return this.values[index];
        }
        // Logs and returns null for an out-of-range index.
        AppLogger.d(ValueFormatUtils.concatIntToString(index, "Expected index to be within 0..size()-1, but was "));
        return null;
    }

    @Override
    public final String toString() {
        // Calling size2 first compacts the arrays, so the loop below indexes live entries only and
        // keyAt and valueAt do no further compaction.
        if (size2() <= 0) {
            return "{}";
        }
        // Preallocates 28 characters per entry.
        int i = this.size * 28;
        StringBuilder sb = new StringBuilder(i);
        sb.append('{');
        int i2 = this.size;
        // Entries are joined with ", ", so keys 3 and 7 holding a and b print as {3=a, 7=b}.
        for (int i3 = 0; i3 < i2; i3++) {
            if (i3 > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i3));
            sb.append('=');
            Object valueAt = valueAt(i3);
            if (valueAt != sb) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
