/*
 * Gathers what resolving a connection failure from an activity needs. These are the activity, a
 * launcher for resolution screens, the shared ApiAvailability, an owner that records unresolved
 * failures, and an atomic slot for the failure being handled. resolving is a plain boolean, not
 * atomic like pending.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicReference;

// Resolves Play services connection failures from an activity: while resolving, the pending result is handled.
public class ConnectionResultHandler {
    public boolean resolving;
    public final ActivityLauncher launcher;
    public final ApiAvailability availability = ApiAvailability.INSTANCE;
    public final AtomicReference pending = new AtomicReference();
    public final ConnectionOwner owner = new ConnectionOwner();
    public final Activity activity;

    public ConnectionResultHandler(Activity activity, ActivityLauncher launcher) {
        this.activity = activity;
        this.launcher = launcher;
    }

    public Activity getActivity() {
        return activity;
    }
}
