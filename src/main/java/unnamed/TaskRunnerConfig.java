/*
 * Bundles the I/O, compute and main dispatchers with an executor, and hands out a cached task
 * under the instance lock.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class TaskRunnerConfig {
    public final Lazy3 computeDispatcher;
    public final Lazy3 ioDispatcher;
    public final ExecutorService executor;
    public final Lazy3 mainDispatcher;
    public CachedTask cachedTask = null;

    public TaskRunnerConfig(Lazy3 ioDispatcher, Lazy3 computeDispatcher, ExecutorService executorService, Lazy3 mainDispatcher) {
        this.ioDispatcher = ioDispatcher;
        this.computeDispatcher = computeDispatcher;
        this.executor = executorService;
        this.mainDispatcher = mainDispatcher;
    }

    public final synchronized ListenableFuture getTask() {
        CachedTask task = this.cachedTask;
        // With no task cached the call fails with a NullPointerException instead of returning
        // null.
        if (task == null) {
            throw null;
        }
        return task;
    }
}
