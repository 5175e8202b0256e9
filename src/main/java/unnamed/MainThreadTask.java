/*
 * Wraps a LiveDataLoader in a task that starts in the PENDING state, with a future and cancel and
 * start flags. Running the task calls the loader's runPending. Results are posted to the main
 * thread through one handler that all instances share.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainThreadTask implements Runnable {
    public static Handler sHandler;

    public final LiveDataLoader callback;
    public final TaskFuture mFuture;
    public volatile TaskState state;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final AtomicBoolean mStarted = new AtomicBoolean();

    public MainThreadTask(LiveDataLoader callback) {
        this.callback = callback;
        this.state = TaskState.PENDING;
        TaskFunction updater = new TaskFunction(this, (byte) 0);
        // The future gets this task and a TaskFunction that is also bound to it, so both refer
        // back to the same instance.
        this.mFuture = new LoaderTaskFuture(this, updater);
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.runPending();
    }

    // Posts the given value to the main thread, creating the shared handler on first use.
    public final void a(Object result) {
        Handler handler;
        // The class-level lock makes concurrent first calls create only one Handler on the main
        // looper.
        synchronized (MainThreadTask.class) {
            handler = sHandler;
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
                sHandler = handler;
            }
        }
        handler.post(new TaggedRunnable((byte) 7, this, result, false));
    }
}
