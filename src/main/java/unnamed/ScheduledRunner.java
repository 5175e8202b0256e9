package unnamed;

// Runs an ads task on a scheduled executor.
public final class ScheduledRunner {
    public final java.util.concurrent.ScheduledExecutorService executor;

    public ScheduledRunner(java.util.concurrent.ScheduledExecutorService executor) {
        this.executor = executor;
    }
}
