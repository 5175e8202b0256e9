package unnamed;

// The ads SDK's collector of the scheduler signal: what it collects from. No ad is requested, so nothing is collected.
public final class SchedulerCollector {
    public final Object scheduler;
    public final Object context;
    public final Object priority;
    public final Object executor;
    public final Object contextReader;
    public final Object session;
    public final Object configHolder;

    public SchedulerCollector(Object scheduler, Object context, Object priority, Object executor, Object contextReader, Object session, Object configHolder) {
        this.scheduler = scheduler;
        this.context = context;
        this.priority = priority;
        this.executor = executor;
        this.contextReader = contextReader;
        this.session = session;
        this.configHolder = configHolder;
    }
}
