/*
 * Runs the worker as a FutureTask. done fires once the future ends, however it ended, and posts
 * through task.a only if mStarted shows that nothing was posted yet.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

// A MainThreadTask's future: runs its worker; a task cancelled before the worker ran still posts
// a (null) result so the loader hears of it.
public final class LoaderTaskFuture extends FutureTask implements TaskFuture {
    public final MainThreadTask task;

    public LoaderTaskFuture(MainThreadTask task, TaskFunction worker) {
        super(worker);
        this.task = task;
    }

    @Override
    protected final void done() {
        try {
            // get does not block here, because done runs only after the future has completed.
            Object result = get();
            if (!task.mStarted.get()) {
                task.a(result);
            }
        } catch (InterruptedException e) {
            // The result stays unposted, as ModernAsyncTask leaves it.
        } catch (ExecutionException e) {
            // A worker exception is rethrown, wrapped with the worker's own cause, on the thread
            // that finished the future.
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            if (!task.mStarted.get()) {
                task.a(null);
            }
        }
    }
}
