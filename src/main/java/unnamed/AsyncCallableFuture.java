/*
 * Wraps either an AsyncCallable (mode 0) or a plain Callable (mode 1) as a task whose outcome is
 * written into a SignalFuture. compute runs the wrapped callable, then setResult or setFailure
 * routes the outcome. In mode 0 the returned future is adopted through setFuture, and in mode 1
 * the plain value goes through setValue. The mode is fixed by which constructor was used, and
 * every switch keys off it.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class AsyncCallableFuture extends FutureBase {
    public final byte mode;
    public final SignalFuture future;
    public final Object callable;

    public AsyncCallableFuture(SignalFuture future, AsyncCallable asyncCallable) {
        super((byte) 1);
        this.mode = (byte) 0;
        this.future = future;
        this.callable = asyncCallable;
    }

    public AsyncCallableFuture(SignalFuture future, Callable callable) {
        super((byte) 1);
        this.mode = (byte) 1;
        this.future = future;
        // A null Callable is rejected here with NullPointerException.
        Objects.requireNonNull(callable);
        this.callable = callable;
    }

    @Override
    public final Object compute() throws ComputeFailure {
        try {
            switch (mode) {
                case 0:
                    AsyncCallable asyncCallable = (AsyncCallable) this.callable;
                    FutureValue result = asyncCallable.call();
                    // A null result is passed to Errors.reportNull with a message naming the
                    // callable and suggesting immediateFuture(null).
                    if (result == null) {
                        Errors.reportNull(Formats.format("AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncCallable));
                    }
                    return result;
                default:
                    return ((Callable) this.callable).call();
            }
        } catch (Throwable thr) {
            // Any throwable, including a checked one from Callable.call, leaves compute as it is
            // rather than wrapped.
            throw sneakyThrow(thr);
        }
    }

    @Override
    public final String pendingToString() {
        switch (mode) {
            case 0:
                return ((AsyncCallable) callable).toString();
            default:
                return ((Callable) callable).toString();
        }
    }

    @Override
    public final boolean isDelegateDone() {
        switch (mode) {
            case 0:
                return this.future.isDone();
            default:
                return this.future.isDone();
        }
    }

    @Override
    public final void setResult(Object result) {
        switch (mode) {
            case 0:
                // Mode 0's result is itself a future, so the SignalFuture follows it instead of
                // storing it as a value.
                this.future.setFuture((FutureValue) result);
                return;
            default:
                this.future.setValue(result);
                return;
        }
    }

    @Override
    public final void setFailure(Throwable failure) {
        switch (mode) {
            case 0:
                this.future.setException(failure);
                return;
            default:
                this.future.setException(failure);
                return;
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
