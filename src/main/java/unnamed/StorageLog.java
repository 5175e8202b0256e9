/*
 * Writes error messages to the Android log under the tag PaidStorage.
 */
package unnamed;

import android.util.Log;

/**
 * Log of the paid-storage preferences.
 */
public final class StorageLog {
    private StorageLog() {
    }

    public static void error(String message) {
        Log.e("PaidStorage", message);
    }
}
