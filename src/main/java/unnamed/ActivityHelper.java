/*
 * Mutable per-activity state whose public fields other code fills in; isAvailable only checks
 * whether a connection holder has been set.
 */
package unnamed;

import android.app.Activity;

/**
 * An activity's link to the games service: its connection, its event store and whether events
 * are sent.
 */
public final class ActivityHelper {
    public final Activity activity;
    public ConnectionHolder holder;
    public GamesRequestClient cache;
    /**
     * False until someone sets it.
     */
    public boolean enabled;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    // Available once connected.
    public final boolean isAvailable() {
        return this.holder != null;
    }
}
