/*
 * Writes the site and the error to Android's log at warning level.
 */
package unnamed;

import android.util.Log;

// Logs an ads SDK error under its site; nothing is sent.
public class ReporterLogger {
    public void logError(String site, Throwable error) {
        Log.w("Ads", site, error);
    }
}
