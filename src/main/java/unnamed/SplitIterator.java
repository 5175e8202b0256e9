/*
 * Lazily splits a character sequence. hasNext computes one piece ahead and caches it, next hands
 * it out and clears the cache, and computeNext finds each piece by asking separatorStart and
 * separatorEnd where the next separator lies. offset is the shared cursor and becomes -1 once the
 * last piece has been cut; done is set when computeNext finds nothing more. The base class finds
 * no separators, so it yields the whole trimmed sequence once, or nothing if that is empty and
 * empty pieces are omitted.
 */
package unnamed;

import com.google.common.base.CharMatcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Guava's Splitter.SplittingIterator: walks a sequence piece by piece, each piece trimmed by the
 * splitter's trimmer and, if the splitter omits empty strings, empty pieces skipped. Subclasses
 * say where separators are; without one the rest of the sequence is a single piece.
 */
public class SplitIterator implements Iterator {
    public final CharSequence toSplit;
    public final CharMatcher trimmer;
    public final boolean omitEmptyStrings;
    public int offset = 0;
    private String nextPiece;
    private boolean ready;
    private boolean done;

    /**
     * The trimmer and the omit flag come from the Host's primaryRef and ready fields. primaryRef
     * must be a CharMatcher, or the cast throws ClassCastException.
     */
    public SplitIterator(Host splitter, CharSequence toSplit) {
        this.trimmer = (CharMatcher) splitter.primaryRef;
        this.omitEmptyStrings = splitter.ready;
        this.toSplit = toSplit;
    }

    // Where the next separator at or after start begins, or -1 if there is none.
    public int separatorStart(int start) {
        return -1;
    }

    // Where the separator that begins at separatorPosition ends.
    public int separatorEnd(int separatorPosition) {
        return separatorPosition;
    }

    private String computeNext() {
        // nextStart marks where the current piece begins. It moves only when an empty piece is
        // skipped, so an empty separator match extends the same piece instead of cutting it.
        int nextStart = offset;
        while (offset != -1) {
            int start = nextStart;
            int end;
            int separatorPosition = separatorStart(offset);
            if (separatorPosition == -1) {
                end = toSplit.length();
                offset = -1;
            } else {
                end = separatorPosition;
                offset = separatorEnd(separatorPosition);
            }
            if (offset == nextStart) {
                // An empty separator: step past one character so that the walk moves on.
                offset++;
                if (offset > toSplit.length()) {
                    offset = -1;
                }
                continue;
            }
            // Trimming narrows the window from both ends without copying, and start never passes
            // end. Example: "  ab " with a whitespace trimmer gives start 2 and end 4, so the
            // piece is "ab".
            while (start < end && trimmer.matches(toSplit.charAt(start))) {
                start++;
            }
            while (end > start && trimmer.matches(toSplit.charAt(end - 1))) {
                end--;
            }
            // Skipping an empty piece moves nextStart to the cursor, so the next piece begins
            // after this separator. If offset is already -1, the loop ends and done is set.
            if (omitEmptyStrings && start == end) {
                nextStart = offset;
                continue;
            }
            return toSplit.subSequence(start, end).toString();
        }
        done = true;
        return null;
    }

    @Override
    public final boolean hasNext() {
        // ready means nextPiece holds a piece not yet returned, and done means the end was
        // reached. Repeated hasNext calls therefore compute at most one piece.
        if (!ready && !done) {
            nextPiece = computeNext();
            ready = !done;
        }
        return ready;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Clearing ready makes the next hasNext compute a fresh piece instead of returning this
        // one again.
        ready = false;
        return nextPiece;
    }
}
