/*
 * Splits a character sequence wherever a matcher's character appears, by giving a split iterator
 * two hooks: where the next separator starts and where it ends.
 */
package unnamed;

import com.google.common.base.CharMatcher;

import java.util.Iterator;

/**
 * Several small roles, chosen by kind. 8: the split strategy of Host.create, Guava's
 * Splitter.on(CharMatcher): each character the matcher (value) matches separates two pieces.
 */
public final class FieldWriter implements SplitStrategy {
    public final Object value;
    public final byte kind;

    public FieldWriter(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator(Host splitter, final CharSequence toSplit) {
        // value must hold a CharMatcher here, otherwise this cast throws ClassCastException.
        final CharMatcher separator = (CharMatcher) this.value;
        return new SplitIterator(splitter, toSplit) {
            @Override
            public int separatorStart(int start) {
                // indexIn gives the first matching position at or after start, or -1 when no
                // separator is left.
                return separator.indexIn(toSplit, start);
            }

            @Override
            public int separatorEnd(int separatorPosition) {
                // A separator is one character, so it ends one past its start; splitting "a,b" on
                // ',' gives start 1, end 2, leaving the pieces "a" and "b".
                return separatorPosition + 1;
            }
        };
    }
}
