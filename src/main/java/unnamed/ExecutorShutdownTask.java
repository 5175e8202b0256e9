/*
 * Run stops new submissions and waits for queued work, then forces a stop if the wait times out or
 * is interrupted.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

// Shutdown hook: lets the executor finish its queue for up to 2 s, then stops it.
public final class ExecutorShutdownTask implements Runnable {
    public final ExecutorService executor;
    public final byte kind;

    public ExecutorShutdownTask(ExecutorService executor, byte kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            executor.shutdown();
            if (!executor.awaitTermination(2L, TimeUnit.SECONDS)) {
                // shutdownNow interrupts tasks still running and drops queued ones that did not
                // start within the two seconds.
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            // An interruption during the wait forces the stop as well.
            executor.shutdownNow();
        }
    }
}
