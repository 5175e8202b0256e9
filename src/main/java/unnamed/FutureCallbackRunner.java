/*
 * getDone reads the outcome without waiting, so run must only execute after the future completes.
 * Exactly one of onSuccess or onFailure then receives the outcome.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

// Hands a done future's value or failure to its callback (Guava's Futures.addCallback listener).
public final class FutureCallbackRunner implements Runnable {
    public final Future future;
    public final FutureCallback callback;
    public final byte kind;

    public FutureCallbackRunner(Future future, FutureCallback callback, byte kind) {
        this.future = future;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Object value;
        try {
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            // The ExecutionException is unwrapped so the callback sees the task's own failure.
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            // Covers getDone's CancellationException, and its IllegalStateException when the
            // future is not done yet.
            callback.onFailure(e);
            return;
        }
        // Sits outside the try, so an exception from onSuccess is never passed to onFailure.
        callback.onSuccess(value);
    }
}
