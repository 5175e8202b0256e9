/*
 * Entries must be appended oldest first, because prune stops at the first entry that is still
 * inside the window.
 */
package unnamed;

import java.util.ArrayDeque;

// The times of recent ads requests under one key; prune drops those older than the window.
public final class QuotaQueue {
    public final ArrayDeque<Long> entries = new ArrayDeque<>();
    public final long windowMillis;

    public QuotaQueue(long windowMillis) {
        this.windowMillis = windowMillis;
    }

    public final void prune() {
        // Example: a window of 60000 at time 100000 gives oldest 40000. An entry at 39999 is
        // dropped; one at 40000 stays.
        long oldest = System.currentTimeMillis() - windowMillis;
        while (!entries.isEmpty() && entries.peekFirst() < oldest) {
            entries.pollFirst();
        }
    }
}
