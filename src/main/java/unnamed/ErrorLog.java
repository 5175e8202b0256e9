/*
 * Sends the throwable to Firebase Crashlytics as a non-fatal report; recordException does not
 * rethrow, so callers carry on.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reports an error that was caught and recovered from, so it is seen without stopping the app.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void log(Throwable error) {
        FirebaseCrashlytics.getInstance().recordException(error);
    }
}
