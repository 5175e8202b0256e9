/*
 * Reports a finished future's outcome to a FutureResultCallback, and is meant to run as a listener
 * once the future is done.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Runs once its future is done and tells the callback how it ended (kind 0).
 */
public final class TaggedListener implements Runnable {
    public final Future future;
    public final FutureResultCallback callback;
    public final byte kind;

    public TaggedListener(Future future, FutureResultCallback callback, byte kind) {
        this.future = future;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Object value;
        try {
            // getDone does not block. On a future not yet done it throws IllegalStateException,
            // which the catch below passes to handleFailure.
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            // The wrapper is removed so the callback gets the step's own exception.
            callback.handleFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.handleFailure(e);
            return;
        }
        // Called outside the try, so an exception from handleResult does not lead to a second,
        // handleFailure call.
        callback.handleResult(value);
    }
}
