/*
 * Buffers Runnables until state equals 1, then drainQueue runs them in the order they were added.
 */
package unnamed;

import java.util.ArrayList;

// Calls held until the state becomes 1 (ready), then run in order; callers hold its lock.
public final class PendingQueue {
    public int state;
    public final ArrayList calls = new ArrayList();

    public final void drainQueue() {
        if (state != 1) {
            return;
        }
        // The calls are copied and the list cleared before any call runs, so a call queued during
        // the batch waits for the next drain instead of changing the list being iterated.
        ArrayList ready = new ArrayList(calls);
        calls.clear();
        for (Object call : ready) {
            ((Runnable) call).run();
        }
    }
}
