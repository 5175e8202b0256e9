/*
 * Queues tasks on the main looper through one static Handler, so they run later on the main thread
 * in the order they were posted.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

// The ads SDK's main-thread poster.
public final class ConfirmEvent {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
