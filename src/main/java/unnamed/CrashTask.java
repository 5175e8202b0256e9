/*
 * When called, writes one error log line naming the thread and the timestamp, with the throwable's
 * stack, and returns null; the controller and settings are not used.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;

// Records an uncaught exception. Crashlytics is not served, so the record goes to the log and nowhere else.
public final class CrashTask implements Callable {
    public final CrashController controller;
    public final long timestampMillis;
    public final Throwable error;
    public final Thread thread;
    public final SettingsProvider settings;

    public CrashTask(CrashController controller, long timestampMillis, Throwable error, Thread thread, SettingsProvider settings) {
        this.controller = controller;
        this.timestampMillis = timestampMillis;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public final Object call() {
        // The timestamp is printed as raw milliseconds, not as a formatted date.
        Log.e("FirebaseCrashlytics", "Uncaught exception in thread " + thread.getName() + " at " + timestampMillis, error);
        return null;
    }
}
