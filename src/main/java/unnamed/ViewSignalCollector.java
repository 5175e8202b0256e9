/*
 * Stores seven constructor arguments as untyped final fields and has no methods of its own, so
 * callers must cast any field they read.
 */
package unnamed;

// The ads SDK's collector of the web view session signal: what it collects from. No ad is requested, so nothing is collected.
public final class ViewSignalCollector {
    public final Object context;
    public final Object client;
    public final Object priority;
    public final Object executor;
    public final Object session;
    public final Object cache;
    public final Object logger;

    /**
     * The argument order matches the field order, from context first to logger last.
     */
    public ViewSignalCollector(Object context, Object client, Object priority, Object executor, Object session, Object cache, Object logger) {
        this.context = context;
        this.client = client;
        this.priority = priority;
        this.executor = executor;
        this.session = session;
        this.cache = cache;
        this.logger = logger;
    }
}
