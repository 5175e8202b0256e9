/*
 * Splits the input text into the index ranges that lie between matches found by the input's finder
 * function, with an optional limit on the number of pieces. state records whether the next range
 * is unknown (-1), exhausted (0) or ready (1). hasNext and next compute it lazily through
 * computeNext, and next consumes the ready range and resets state to -1.
 */
package unnamed;

import java.util.Iterator;

public final class RegexSplitIterator implements Iterator, RegexIterable {
    public IntRange2 currentRange;
    public int matchCount;
    public int nextSearchIndex;
    public final CharSequenceInput input;
    public int searchStart;
    public int state = -1;

    public RegexSplitIterator(CharSequenceInput input) {
        this.input = input;
        this.nextSearchIndex = 0;
        this.searchStart = 0;
        this.nextSearchIndex = RangeUtil.coerceStart(0, input.text.length());
        this.searchStart = this.nextSearchIndex;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state == 0) {
            // Called when nothing is left: the failure is reported through ErrorReporter.fail, and
            // null is returned if that call returns.
            ErrorReporter.fail();
            return null;
        }
        IntRange2 intRange2 = this.currentRange;
        intRange2.getClass();
        this.currentRange = null;
        this.state = -1;
        return intRange2;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void computeNext() {
        CharSequence charSequence = this.input.text;
        // A negative search index marks that the final piece has already been produced.
        if (this.nextSearchIndex < 0) {
            this.state = 0;
            this.currentRange = null;
            return;
        }
        int i = this.input.limit;
        // With a positive limit, the rest of the text becomes the last piece once the piece count
        // reaches the limit; with a comma finder, limit 2 on "a,b,c" gives "a" and then "b,c".
        if ((i > 0 && (this.matchCount = this.matchCount + 1) >= i) || this.nextSearchIndex > charSequence.length()) {
            this.currentRange = new IntRange2(this.searchStart, charSequence.length() - 1, 1);
            this.nextSearchIndex = -1;
        } else {
            // The finder returns a pair of match start and match length, or null when no match
            // remains.
            CardDrawable sr = (CardDrawable) this.input.finder.invoke(charSequence, Integer.valueOf(this.nextSearchIndex));
            if (sr == null) {
                this.currentRange = new IntRange2(this.searchStart, charSequence.length() - 1, 1);
                this.nextSearchIndex = -1;
            } else {
                int intValue = ((Number) sr.first).intValue();
                int intValue2 = ((Number) sr.second).intValue();
                this.currentRange = RangeUtil.rangeBetween(this.searchStart, intValue);
                this.searchStart = intValue + intValue2;
                // A zero-length match would be found again at the same spot, so the search moves
                // one position past it while searchStart stays where it is.
                this.nextSearchIndex = this.searchStart + (intValue2 == 0 ? 1 : 0);
            }
        }
        this.state = 1;
    }
}
