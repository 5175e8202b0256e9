package unnamed;

import android.util.Log;

/** Reports errors the ads SDK caught; nothing is sent here, so they are only logged. */
public final class ErrorReporter {
    /**
     * Logs a warning under the "Ads" tag, using the site as the message and attaching the
     * throwable's stack trace.
     */
    public void report(String site, Throwable error) {
        Log.w("Ads", site, error);
    }

    public void logError(String site, Throwable error) {
        // Behaves the same as report.
        report(site, error);
    }
}
