/*
 * Queues each task wrapped so that the next one is handed to the underlying executor when it ends;
 * active marks the task running there, so at most one is in flight.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks on the given executor one at a time, in the order they were given. */
public final class SerialExecutor implements Executor {
    public final Executor executor;
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        pending.offer(() -> {
            try {
                task.run();
            } finally {
                // This runs in finally, so a task that throws still starts the next one.
                scheduleNext();
            }
        });
        // Only an idle executor starts work here: execute(A) when idle hands A on at once, while
        // B, queued during A, waits for A's finally.
        if (active == null) {
            scheduleNext();
        }
    }

    public void submit(Runnable task) {
        execute(task);
    }

    private synchronized void scheduleNext() {
        active = pending.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
