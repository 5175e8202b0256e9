/*
 * Pairs a listenable future for a task's result with the scheduled future that fires it. Results
 * and listeners go through the forwarding delegate, while delay and ordering come from the
 * schedule.
 */
package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableScheduledFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

// Guava's ListenableScheduledTaskFuture: the task's listenable future with the schedule's delay.
public final class ScheduledTaskFuture extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object>
        implements ListenableScheduledFuture<Object> {
    public final ScheduledFuture scheduledDelegate;

    public ScheduledTaskFuture(ListenableFuture delegate, ScheduledFuture scheduledDelegate) {
        super(delegate);
        this.scheduledDelegate = scheduledDelegate;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        // The schedule is cancelled only when the result future really moved to cancelled, so a
        // task that already finished leaves it alone.
        if (cancelled) {
            scheduledDelegate.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return scheduledDelegate.getDelay(unit);
    }

    @Override
    public final int compareTo(Delayed other) {
        // Ordering among Delayed items follows the schedule's delay.
        return scheduledDelegate.compareTo(other);
    }
}
