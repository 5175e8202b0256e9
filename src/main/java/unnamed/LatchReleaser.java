/*
 * onComplete counts the latch down once, whatever the task's outcome; with a latch of count 1, a
 * thread in await() goes on after the first completion. kind is never read.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

// Releases a waiting thread when the task it waits for completes, however it completed.
public final class LatchReleaser implements CompletionListener2 {
    public final CountDownLatch latch;
    public final byte kind;

    public LatchReleaser(CountDownLatch latch, byte kind) {
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public final void onComplete(PendingTask task) {
        latch.countDown();
    }
}
