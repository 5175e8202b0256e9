/*
 * Wraps one Handler; post returns false when the handler's looper is exiting.
 */
package unnamed;

import android.os.Handler;

// A Handler on a looper's thread, posting tasks to it.
public final class LooperHandler {
    public final Handler handler;

    public LooperHandler(Handler handler) {
        this.handler = handler;
    }

    public final boolean post(Runnable task) {
        return this.handler.post(task);
    }
}
