/*
 * Two shared executors: one posts work to the main looper, the other uses AsyncTask's shared pool.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executors work is handed to; main runs it on the main thread.
 */
public final class ThreadPools {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Posting queues the runnable even when called on the main thread, so the work runs later, not
     * inline.
     */
    public static final Executor main = MAIN_HANDLER::post;

    // background work runs on the platform's shared thread pool
    public static final Executor background = AsyncTask.THREAD_POOL_EXECUTOR;

    private ThreadPools() {
    }
}
