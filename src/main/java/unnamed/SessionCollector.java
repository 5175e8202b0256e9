/*
 * Stores seven collector inputs, all typed Object, in final fields set once by the constructor.
 */
package unnamed;

// The ads SDK's collector of the session signal: what it collects from. No ad is requested, so nothing is collected.
public final class SessionCollector {
    public final Object context;
    public final Object session;
    public final Object viewHolder;
    public final Object priority;
    public final Object executor;
    public final Object preferences;
    public final Object client;

    /**
     * Arguments are stored as given, with no null or type checks; callers must pass them in this
     * exact order, since all seven share the Object type.
     */
    public SessionCollector(Object context, Object session, Object viewHolder, Object priority, Object executor, Object preferences, Object client) {
        this.context = context;
        this.session = session;
        this.viewHolder = viewHolder;
        this.priority = priority;
        this.executor = executor;
        this.preferences = preferences;
        this.client = client;
    }
}
