/*
 * AsyncTask base that, once it finishes, lets its serial executor start the next queued task, so
 * queued tasks run one at a time.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class SerialAsyncTask extends AsyncTask {
    public SerialExecutor serialExecutor;
    public final TaskCallback callback;

    public SerialAsyncTask(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPostExecute(Object result) {
        // The result is cast to String, so the background work must return a String or null.
        scheduleNext((String) result);
    }

    // Starts the next queued task, if any, once this one has finished.
    public void scheduleNext(String result) {
        // With no executor attached, finishing starts nothing.
        SerialExecutor serialExecutor = this.serialExecutor;
        if (serialExecutor != null) {
            // Cleared first so that activeTask stays null when the queue turns out to be empty.
            serialExecutor.activeTask = null;
            AsyncTask task = (SerialAsyncTask) ((ArrayDeque) serialExecutor.pendingTasks).poll();
            serialExecutor.activeTask = task;
            if (task != null) {
                // The polled task is itself a SerialAsyncTask, so its own onPostExecute carries
                // the chain on to the next task.
                task.executeOnExecutor((ThreadPoolExecutor) serialExecutor.executor);
            }
        }
    }
}
