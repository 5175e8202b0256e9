/*
 * Implementations receive the activity itself; the method returns nothing.
 */
package unnamed;

import android.app.Activity;

/**
 * Told by ActivityTracker when the current activity changes.
 */
public interface ActivityListener {
    void onActivityChanged(Activity activity);
}
