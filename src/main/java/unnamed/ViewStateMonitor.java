/*
 * Holds one monitored view together with its context, a set of listeners, a mode and an
 * UpdateTimer that starts at DEFAULT_INTERVAL.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

// The ads SDK's active-view monitor of one view: its listeners, check mode and check interval.
// No ads are rendered here, so no view event is ever raised for them.
public final class ViewStateMonitor {
    // The gap between two checks unless a flag sets another (ms).
    public static final long DEFAULT_INTERVAL = 200L;

    public final Context context;
    public final View view;
    /**
     * A HashSet, so adding the same listener twice keeps one entry.
     */
    public final Set listeners = new HashSet();
    public final UpdateTimer timer = new UpdateTimer(DEFAULT_INTERVAL);
    public int mode;

    public ViewStateMonitor(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Stored as given, with no range check.
     */
    public final void setMode(int mode) {
        this.mode = mode;
    }
}
