package unnamed;

import java.util.concurrent.ScheduledExecutorService;

// Collects the ads SDK's timings on a schedule; built only when its flag is on.
public class ScheduledCollector {
    public final TimeTracker timeTracker;
    public final ScheduledExecutorService scheduler;
    public final EventLogger logger;
    public final TimeSource timeSource;

    public ScheduledCollector(TimeTracker timeTracker, ScheduledExecutorService scheduler, EventLogger logger, TimeSource timeSource) {
        this.timeTracker = timeTracker;
        this.scheduler = scheduler;
        this.logger = logger;
        this.timeSource = timeSource;
    }
}
