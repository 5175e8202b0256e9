/*
 * Both arguments are ignored, so calling it leaves the options exactly as they were.
 */
package unnamed;

import android.app.ActivityOptions;

// API 36 ActivityOptions for a Custom Tab; the platform on this class path (API 35) has no
// background-interaction option, so there is nothing to set.
public final class ActivityOptionsApi36 {
    public static void setInteractionEnabled(ActivityOptions options, boolean enabled) {
    }
}
