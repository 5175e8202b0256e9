/*
 * A single shared instance logs fixed messages under one tag; each method picks a level: error and
 * exception at error, debug at debug, info at info, the last two attaching the throwable's stack
 * trace.
 */
package unnamed;

import android.util.Log;

/** WorkManager's logger; the messages are the callers' (they build them before calling). */
public final class WorkLog {
    private static final String TAG = "WM-WorkerWrapper";
    private static final WorkLog INSTANCE = new WorkLog();

    public static WorkLog get() {
        return INSTANCE;
    }

    public void error() {
        Log.e(TAG, "Worker returned a null result");
    }

    public void debug() {
        Log.d(TAG, "Worker returned a result");
    }

    public void info(Throwable cause) {
        Log.i(TAG, "Worker was cancelled", cause);
    }

    public void exception(Throwable cause) {
        Log.e(TAG, "Worker failed", cause);
    }
}
