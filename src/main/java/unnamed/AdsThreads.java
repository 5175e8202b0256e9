/*
 * getLooper is synchronized, so concurrent first calls start only one thread. Later calls return
 * that same thread's Looper.
 */
package unnamed;

import android.os.HandlerThread;
import android.os.Looper;

// The ads SDK's own handler thread, started on first use.
public final class AdsThreads {
    private HandlerThread thread;

    public final synchronized Looper getLooper() {
        if (this.thread == null) {
            this.thread = new HandlerThread("AdsThreads");
            this.thread.start();
        }
        return this.thread.getLooper();
    }
}
