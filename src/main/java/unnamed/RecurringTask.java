/*
 * run executes the delegate. Any throwable fails the future and is rethrown, while a normal return
 * leaves the future incomplete.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

// Guava's NeverSuccessfulListenableFutureTask: a repeating task's future; it ends only by failing
// or being cancelled.
public final class RecurringTask extends AbstractFuture<Void> implements Runnable {
    public final Runnable delegate;

    public RecurringTask(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        try {
            delegate.run();
        } catch (Throwable t) {
            setException(t);
            // Rethrowing matters for periodic scheduling: a ScheduledExecutorService stops
            // repeating a task once it throws.
            throw t;
        }
    }
}
