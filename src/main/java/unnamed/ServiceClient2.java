/*
 * The two constructors fill different fields: one sets a name with a kind, the other a session,
 * and each leaves the rest null.
 */
package unnamed;

import android.content.Context;

// An ads service client: its context, priority and configuration, with a session or a name.
public final class ServiceClient2 {
    public final Context context;
    public final Priority priority;
    public final ConfigHolder config;
    public final Session2 session;
    public final String name;
    public final byte kind;

    /**
     * Takes priority before context, unlike the other constructor; session stays null.
     */
    public ServiceClient2(Priority priority, Context context, ConfigHolder config, String name, byte kind) {
        this.context = context;
        this.priority = priority;
        this.config = config;
        this.session = null;
        this.name = name;
        this.kind = kind;
    }

    /**
     * name is null here, and kind is always 0.
     */
    public ServiceClient2(Context context, Priority priority, Session2 session, ConfigHolder config) {
        this.context = context;
        this.priority = priority;
        this.config = config;
        this.session = session;
        this.name = null;
        this.kind = 0;
    }
}
