/*
 * Holds the seven dependencies of a signal collector.
 */
package unnamed;

// The ads SDK's collector of the filter signal: what it collects from. No ad is requested, so nothing is collected.
public final class FilterCollector {
    public final Object context;
    public final Object executor;
    public final Object component;
    public final Object componentValue;
    public final Object filterTask;
    public final Object runtimeInfo;
    public final Object settings;

    /**
     * Stores every argument as given, with no null checks, and does no work when built.
     */
    public FilterCollector(Object context, Object executor, Object component, Object componentValue, Object filterTask, Object runtimeInfo, Object settings) {
        this.context = context;
        this.executor = executor;
        this.component = component;
        this.componentValue = componentValue;
        this.filterTask = filterTask;
        this.runtimeInfo = runtimeInfo;
        this.settings = settings;
    }
}
