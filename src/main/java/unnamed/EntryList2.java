/*
 * Read-only list view over one half of an array that alternates keys and values; it reports itself
 * as a partial view.
 */
package unnamed;

import java.util.Objects;

public final class EntryList2 extends ImmutableListBase {
    public final transient Object[] alternatingKeysAndValues;
    public final transient boolean valuesFirst;
    public final transient int length;

    public EntryList2(Object[] objArr, int i, int i2) {
        this.alternatingKeysAndValues = objArr;
        this.valuesFirst = i != 0;
        this.length = i2;
    }

    @Override // java.util.List
    public final Object get(int i) {
        int i2 = 1;
        IndexChecks.checkElementIndex(i, this.length);
        // Entry i occupies slots 2i and 2i+1. With the flag set the odd slot is read, so index 2
        // reads slot 5; otherwise it reads slot 4.
        int i3 = i << 1;
        if (!this.valuesFirst) {
            i2 = 0;
        }
        Object obj = this.alternatingKeysAndValues[i3 + i2];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return this.length;
    }
}
