/*
 * Two parallel arrays of one fixed capacity, long values and boolean flags, with two locks and a
 * volatile closed flag whose writes are visible across threads; a negative capacity throws
 * NegativeArraySizeException.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class SlotTable2 {
    public final long[] values;
    public final boolean[] flags;

    public final ReentrantLock lock = new ReentrantLock();
    public final ReentrantLock writeLock = new ReentrantLock();

    public volatile boolean closed = false;

    public SlotTable2(final int capacity) {
        this.values = new long[capacity];
        this.flags = new boolean[capacity];
    }
}
