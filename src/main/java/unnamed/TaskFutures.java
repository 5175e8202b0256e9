/*
 * Wraps Guava's async submission for the ads SDK.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

// Future helpers of the ads SDK over Guava.
public final class TaskFutures {
    // Runs step on background; its result is handed on on executor.
    public static ListenableFuture chain(AsyncCallable step, Executor background, Executor executor) {
        // submitAsync starts step on background. The identity transform changes no value but makes
        // the returned future complete through executor, and a failure passes through unchanged.
        return Futures.transform(Futures.submitAsync(step, background), value -> value, executor);
    }
}
