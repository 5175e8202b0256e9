/*
 * Every kind gets the same fixed-length split; kind is stored but not read.
 */
package unnamed;

import java.util.Iterator;

/**
 * The split strategy of LogHelper's splitter, by kind. 12: Guava's Splitter.fixedLength(4000),
 * pieces of at most 4000 characters, as long log messages are cut.
 */
public final class LogSettings implements SplitStrategy {
    public final byte kind;

    public LogSettings(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Iterator iterator(Host splitter, final CharSequence toSplit) {
        return new SplitIterator(splitter, toSplit) {
            @Override
            public int separatorStart(int start) {
                // Example: for a 9000-character message, the calls return 4000, then 8000, then
                // -1, since 12000 is past the end; -1 means there are no more cuts.
                int nextStart = start + 4000;
                return nextStart < toSplit.length() ? nextStart : -1;
            }
        };
    }
}
