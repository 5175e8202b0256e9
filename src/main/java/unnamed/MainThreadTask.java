package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainThreadTask implements Runnable {
    public static Handler sHandler;

    public final TaskCallback mCallback;
    public final TaskFuture mFuture;
    public volatile TaskState mState;
    public final AtomicBoolean mCancelled = new AtomicBoolean();
    public final AtomicBoolean mStarted = new AtomicBoolean();

    public MainThreadTask(TaskCallback callback) {
        this.mCallback = callback;
        this.mState = TaskState.PENDING;
        TaskFunction updater = new TaskFunction(this, (byte) 0);
        this.mFuture = new TaskFuture(this, updater);
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.mCallback.a();
    }

    // Posts the given value to the main thread, creating the shared handler on first use.
    public final void a(Object result) {
        Handler handler;
        synchronized (MainThreadTask.class) {
            handler = sHandler;
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
                sHandler = handler;
            }
        }
        handler.post(new DispatchRunnable((byte) 7, this, result, false));
    }
}
