/*
 * Writes one fixed warning under the caller's tag and is never instantiated.
 */
package unnamed;

import android.util.Log;

/**
 * Log of the billing library.
 */
public final class BillingLog {
    private BillingLog() {
    }

    public static void logError(String tag) {
        Log.w(tag, "Unable to log.");
    }
}
