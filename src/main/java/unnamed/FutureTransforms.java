/*
 * Static-only pass-throughs to two Guava calls, so Guava's behaviour applies unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// The ads pipeline's future steps, on Guava's Futures.
public final class FutureTransforms {
    private FutureTransforms() {
    }

    public static ListenableFuture transform(ListenableFuture future, ResultMapper mapper, Executor executor) {
        // mapper runs on executor once future succeeds, and the future it returns becomes the
        // result. A failed input skips mapper and fails the result.
        return Futures.transformAsync(future, mapper, executor);
    }

    public static ListenableFuture withTimeout(ListenableFuture future, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        // If time runs out first, the result fails with a TimeoutException and the input future is
        // cancelled.
        return Futures.withTimeout(future, time, unit, scheduler);
    }
}
