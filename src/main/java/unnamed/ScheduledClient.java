package unnamed;

import java.util.concurrent.ScheduledExecutorService;

// An ads client that runs its work on a scheduled service at a priority.
public final class ScheduledClient {
    public final Params clock;
    public final ScheduledExecutorService executor;
    public final Priority priority;

    public ScheduledClient(Params clock, ScheduledExecutorService executor, Priority priority) {
        this.clock = clock;
        this.executor = executor;
        this.priority = priority;
    }
}
