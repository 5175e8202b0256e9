/*
 * writeToLog puts the given time before the message and sends it to the Crashlytics log; startTime
 * and worker are stored but never read here.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Writes log lines for crash reports, each stamped with the time since the logger started. */
public final class CrashLogger {
    public final long startTime;
    public final BackgroundWorker worker;

    public CrashLogger(long startTime, BackgroundWorker worker) {
        this.startTime = startTime;
        this.worker = worker;
    }

    public void writeToLog(long time, String message) {
        FirebaseCrashlytics.getInstance().log(time + " " + message);
    }
}
