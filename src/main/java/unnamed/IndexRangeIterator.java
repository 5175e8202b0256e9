/*
 * Keeps the next value and the last one. It marks the end in the inherited hasNext and hasMore
 * fields once last has been returned.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Walks the ints from first to last inclusive, one at a time (Kotlin's IntProgressionIterator
 * with step 1). A range whose last is below its first gives nothing.
 */
public final class IndexRangeIterator extends IntIterator {
    private final int last;
    private int next;

    public IndexRangeIterator(int first, int last) {
        this.last = last;
        this.hasNext = first <= last;
        this.hasMore = this.hasNext;
        // For an empty range, next starts at last, so the first nextInt goes to the throw branch.
        this.next = this.hasNext ? first : last;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Stepping only while below last never adds past it, so a last of Integer.MAX_VALUE does
        // not overflow. Example: 2..4 returns 2, 3, 4, then throws.
        if (value != this.last) {
            this.next = value + 1;
        } else if (!this.hasNext) {
            throw new NoSuchElementException();
        } else {
            this.hasNext = false;
            this.hasMore = false;
        }
        return value;
    }
}
