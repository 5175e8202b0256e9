/*
 * Watches a future and, once it completes, writes a warning if getting its result throws; a
 * successful result is dropped without any log.
 */
package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

// Logs a task's failure under its name once it completes.
public final class TaskLogger {
    public static void attach(ListenableFuture task, String name, Executor executor) {
        // The listener runs only after completion, so get() returns at once; a cancelled future
        // throws CancellationException, which is a RuntimeException, so cancellation is logged as
        // well.
        task.addListener(() -> {
            try {
                task.get();
            } catch (ExecutionException | InterruptedException | RuntimeException e) {
                Log.w("Ads", name + " failed", e);
            }
        }, executor);
    }
}
