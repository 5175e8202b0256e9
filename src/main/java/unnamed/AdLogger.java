/*
 * Static helpers write to Android's Log under one fixed tag at info, warning or error priority,
 * and logRemoteError writes a fixed warning. isLoggable lets a caller skip building a message that
 * the platform would drop.
 */
package unnamed;

import android.util.Log;

/**
 * The ads SDK's log.
 */
public final class AdLogger {
    private static final String TAG = "Ads";
    // the SDK's log level, which callers read before they log
    public static int level;

    private AdLogger() {
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void logRemoteError() {
        Log.w(TAG, "#007 Could not call remote method.");
    }

    // warnings and errors always log; lower levels only when the "Ads" tag is set loggable
    public static boolean isLoggable(int priority) {
        // Example: Log.DEBUG (3) is below Log.WARN (5), so a debug message logs only if
        // Log.isLoggable allows the tag.
        return priority >= Log.WARN || Log.isLoggable(TAG, priority);
    }
}
