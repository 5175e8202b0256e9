/*
 * run calls the callable once and completes the future with its result or with whatever it threw.
 * The public setValue, setException and setFuture let task code complete it from outside.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

// Guava's TrustedListenableFutureTask: a listenable future that running completes with the
// callable's result; its setters are open to the task code that completes it.
public class SignalFuture extends AbstractFuture<Object> implements RunnableFuture<Object> {
    private final Callable callable;

    public SignalFuture(Callable callable) {
        this.callable = callable;
    }

    @Override
    public void run() {
        // Skips the call when the future is already complete, for example by cancellation or a
        // setter, so the callable does not run for nothing.
        if (isDone()) {
            return;
        }
        try {
            set(callable.call());
        } catch (Throwable t) {
            setException(t);
        }
    }

    /**
     * Like each setter, it returns false when the future is already done and leaves the first
     * outcome in place.
     */
    public boolean setValue(Object value) {
        return set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }

    @Override
    public boolean setFuture(ListenableFuture future) {
        return super.setFuture(future);
    }
}
