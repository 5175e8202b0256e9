/*
 * Throws unless the caller's looper is the main looper; a plain thread with no looper has null, so
 * it fails too.
 */
package unnamed;

import android.os.Looper;

// Checks that a call is made on the main thread.
public final class ThreadGuard {
    public static void verify() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
