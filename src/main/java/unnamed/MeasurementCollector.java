/*
 * Stores the seven dependencies the measurement signal collector is built from, as final untyped
 * references set once in the constructor.
 */
package unnamed;

// The ads SDK's collector of the Privacy Sandbox measurement signal: what it collects from. No ad is requested, so nothing is collected.
public final class MeasurementCollector {
    public final Object context;
    public final Object scheduler;
    public final Object managerHolder;
    public final Object timeSource;
    public final Object priority;
    public final Object secondPriority;
    public final Object executor;

    /**
     * Nothing is validated or started here; each argument is only kept for later readers of the
     * fields.
     */
    public MeasurementCollector(Object context, Object scheduler, Object managerHolder, Object timeSource, Object priority, Object secondPriority, Object executor) {
        this.context = context;
        this.scheduler = scheduler;
        this.managerHolder = managerHolder;
        this.timeSource = timeSource;
        this.priority = priority;
        this.secondPriority = secondPriority;
        this.executor = executor;
    }
}
