package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

// The ads SDK's scheduler: delayed work on a scheduled service, the work itself on an executor.
public final class ScheduledExecutor {
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public ScheduledExecutor(ScheduledExecutorService scheduler, Executor executor) {
        this.scheduler = scheduler;
        this.executor = executor;
    }
}
