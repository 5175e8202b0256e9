/*
 * Pairs a fixed activity with a state bundle that starts as null and is filled in later.
 */
package unnamed;

import android.os.Bundle;

// Holds an activity and the state captured from it by a posted task (TaskRunnable task 8).
public final class ActivityStateCapture {
    public final HostActivity activity;
    public Bundle state;

    public ActivityStateCapture(HostActivity activity) {
        this.activity = activity;
    }
}
