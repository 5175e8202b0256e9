package unnamed;

// Wraps the scheduler an ads component is handed.
public final class SchedulerWrapper {
    public final Scheduler scheduler;

    public SchedulerWrapper(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
