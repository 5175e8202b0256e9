/*
 * Delivers a finished future's outcome to a Guava FutureCallback once per run.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

// Run once its future is done: hands the result or the failure's cause to the callback.
public final class ListenerDispatch implements Runnable {
    public final Future future;
    public final FutureCallback callback;
    public final byte kind;

    public ListenerDispatch(Future future, FutureCallback callback, byte kind) {
        this.future = future;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object result;
        try {
            // getDone does not block; on an unfinished future it throws IllegalStateException,
            // which the RuntimeException branch passes to onFailure, as it does a
            // CancellationException.
            result = Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        // onSuccess is called outside the try, so an exception it throws propagates instead of
        // reaching onFailure.
        callback.onSuccess(result);
    }
}
