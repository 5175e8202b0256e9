/*
 * The field holds a SerialExecutor wrapped around the given executor, not the given executor
 * itself.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Runs the crash logger's writes off the caller's thread, one at a time. */
public final class BackgroundWorker {
    public final Executor executor;

    public BackgroundWorker(Executor executor) {
        this.executor = new SerialExecutor(executor);
    }
}
