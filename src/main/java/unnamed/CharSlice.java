/*
 * Read-only character view over a range [start, end) of a String, plus a splitter that yields such
 * views instead of copying substrings. split keeps its search inside an existing slice's bounds,
 * and each slice maps its indexes back onto the shared source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CharSlice implements CharSequence {
    public final String source;
    public final int start;
    public final int end;

    public CharSlice(String str, int i, int i2) {
        this.source = str;
        this.start = i;
        this.end = i2;
    }

    /**
     * Splitting "a,b" on ',' gives slices [0,1) and [2,3), and "a," gives "a" and an empty slice
     * [2,2). With no separator inside the bounds, the original sequence comes back unwrapped in a
     * singleton list.
     */
    public static List split(CharSequence charSequence, char c) {
        String str;
        int i;
        int i2;
        ArrayList arrayList;
        if (charSequence instanceof CharSlice) {
            CharSlice charSlice = (CharSlice) charSequence;
            str = charSlice.source;
            i = charSlice.start;
            i2 = charSlice.end;
        } else {
            str = charSequence.toString();
            i2 = str.length();
            i = 0;
        }
        int i3 = i;
        ArrayList arrayList2 = null;
        while (true) {
            int indexOf = str.indexOf(c, i3);
            // Separators at or past the end bound belong to text outside this slice and are
            // ignored.
            if (indexOf != -1 && indexOf < i2) {
                if (arrayList2 == null) {
                    arrayList = new ArrayList(4);
                } else {
                    arrayList = arrayList2;
                }
                arrayList.add(new CharSlice(str, i3, indexOf));
                i3 = indexOf + 1;
                arrayList2 = arrayList;
            } else if (arrayList2 == null) {
                return Collections.singletonList(charSequence);
            } else {
                arrayList2.add(new CharSlice(str, i3, i2));
                return arrayList2;
            }
        }
    }

    @Override
    public final char charAt(int i) {
        return this.source.charAt(this.start + i);
    }

    @Override
    public final int length() {
        return this.end - this.start;
    }

    /**
     * Indexes are relative to the slice, so both are shifted by start.
     */
    @Override
    public final CharSequence subSequence(int i, int i2) {
        int i3 = this.start;
        return this.source.subSequence(i3 + i, i3 + i2);
    }

    @Override
    public final String toString() {
        return this.source.substring(this.start, this.end);
    }
}
