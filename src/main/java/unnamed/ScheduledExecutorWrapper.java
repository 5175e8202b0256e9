/*
 * Decorates a ScheduledExecutorService so that each scheduled task is first wrapped, and the
 * delegate's ScheduledFuture is paired with that wrapper in a ScheduledTaskFuture. One-shot
 * callables and runnables are wrapped in SignalFuture, and periodic runnables in RecurringTask.
 * The superclass gets the same delegate, and the delegate field keeps it for the scheduling calls
 * here.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWrapper extends Priority implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate;

    public ScheduledExecutorWrapper(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        this.delegate = scheduledExecutorService;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        // The delegate runs the wrapper, not the raw callable, and both the wrapper and the
        // delegate's future go into the returned future.
        SignalFuture signalFuture = new SignalFuture(callable);
        return new ScheduledTaskFuture(signalFuture, this.delegate.schedule(signalFuture, j, timeUnit));
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        // Periodic tasks use their own wrapper type; the initial delay, period and unit go to the
        // delegate unchanged.
        RecurringTask recurringTask = new RecurringTask(runnable);
        return new ScheduledTaskFuture(recurringTask, this.delegate.scheduleAtFixedRate(recurringTask, j, j2, timeUnit));
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        RecurringTask recurringTask = new RecurringTask(runnable);
        return new ScheduledTaskFuture(recurringTask, this.delegate.scheduleWithFixedDelay(recurringTask, j, j2, timeUnit));
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        // Executors.callable turns the runnable into a callable that returns null, so both
        // schedule overloads take the same SignalFuture path.
        SignalFuture signalFuture = new SignalFuture(Executors.callable(runnable, null));
        return new ScheduledTaskFuture(signalFuture, this.delegate.schedule(signalFuture, j, timeUnit));
    }
}
