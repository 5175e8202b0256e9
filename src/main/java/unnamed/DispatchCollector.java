/*
 * Immutable holder of eight untyped collaborators, each set once in the constructor and exposed as
 * a public final field. It has no methods, so nothing here reads them; callers must cast each
 * field to its real type.
 */
package unnamed;

// The ads SDK's collector of the dispatch signal: what it collects from. No ad is requested, so nothing is collected.
public final class DispatchCollector {
    public final Object context;
    public final Object priority;
    public final Object dispatchKey;
    public final Object component;
    public final Object taskSource;
    public final Object queue;
    public final Object clientFactory;
    public final Object eventSink;

    public DispatchCollector(Object context, Object priority, Object dispatchKey, Object component, Object taskSource, Object queue, Object clientFactory, Object eventSink) {
        this.context = context;
        this.priority = priority;
        this.dispatchKey = dispatchKey;
        this.component = component;
        this.taskSource = taskSource;
        this.queue = queue;
        this.clientFactory = clientFactory;
        this.eventSink = eventSink;
    }
}
