/*
 * Turns identity sharing off on the given options; this setter exists only from API 34.
 */
package unnamed;

import android.app.ActivityOptions;

// API 34 ActivityOptions defaults for a Custom Tab: the launching app's identity is not shared.
public final class ActivityOptionsApi34 {
    public static void applyDefaults(ActivityOptions options) {
        options.setShareIdentityEnabled(false);
    }
}
