/*
 * Static logger that writes errors to Android's log under the tag OMIDLIB.
 */
package unnamed;

import android.util.Log;

/**
 * Log of the ad measurement sessions.
 */
public final class SessionLog {
    private SessionLog() {
    }

    public static void error(String message) {
        Log.e("OMIDLIB", message);
    }
}
