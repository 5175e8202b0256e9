/*
 * A lazily created, process-wide singleton that holds the application context.
 */
package unnamed;

import android.content.Context;

// Play services' GmsClientSupervisor: binds clients to their services. No Play services are here,
// so it is only the one shared instance the clients are given.
public final class ConnectionSupervisor {
    private static ConnectionSupervisor instance;

    public final Context context;

    private ConnectionSupervisor(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that two first calls still create one instance. The first caller's context
     * is used and later arguments are ignored. Storing the application context avoids holding on
     * to an activity.
     */
    public static synchronized ConnectionSupervisor getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectionSupervisor(context.getApplicationContext());
        }
        return instance;
    }
}
