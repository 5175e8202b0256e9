/*
 * runPending starts current on the executor only when no cancelled load is still running. A load's
 * result goes to liveData unless released has been set.
 */
package unnamed;

import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

// The bundled AsyncTaskLoader with its LiveData delivery: loads off the main thread in a
// MainThreadTask and hands the result to liveData. current is the load whose result counts;
// pending is a cancelled load still running, which holds the next load back.
public abstract class LiveDataLoader {
    public MainThreadTask current;
    public MainThreadTask pending;
    // Set once the loader is abandoned: later results are dropped.
    public boolean released;
    public MutableLiveData liveData;
    public Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;

    public abstract Object loadInBackground();

    // Starts the current load unless a cancelled one is still running.
    public final void runPending() {
        MainThreadTask task = current;
        // Returns quietly when there is no current task or a cancelled one still runs. Nothing
        // here queues a retry for later.
        if (pending != null || task == null) {
            return;
        }
        // A task may start only once: a running or finished task throws, so one load never runs
        // twice.
        if (task.state != TaskState.PENDING) {
            throw new IllegalStateException("Cannot execute task: the task is already running or finished.");
        }
        task.state = TaskState.RUNNING;
        // mFuture is cast to Runnable and submitted. By default the executor is AsyncTask's shared
        // thread pool, so loads may run in parallel.
        executor.execute((Runnable) task.mFuture);
    }
}
