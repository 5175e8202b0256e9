/*
 * Wraps an ExecutorService and turns each future it returns into a WorkTask.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

// Runs submitted work on its executor.
public final class TaskWorker {
    public final ExecutorService executor;

    public TaskWorker(ExecutorService executor) {
        this.executor = executor;
    }

    /**
     * Each call hands the work straight to the executor; an executor that has been shut down
     * rejects it by throwing.
     */
    public final WorkTask submit(Callable work) {
        return new WorkTask(executor.submit(work));
    }

    /**
     * The future of the Runnable form yields null when the work ends normally.
     */
    public final WorkTask submit(Runnable work) {
        return new WorkTask(executor.submit(work));
    }
}
