package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThread {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public static final ThreadLock lock = new ThreadLock();
    // Runs tasks on the main thread in the order they are given.
    public static final SerialExecutor executor = new SerialExecutor(MAIN_HANDLER::post);

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            AppLogger.signalError("Method must be call on main thread.");
        }
    }
}
