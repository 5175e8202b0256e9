// Stand-in for Open Measurement's queued async task (IAB OM SDK; both bundled copies), which is not
// served: when one finishes, its queue starts the next.
package unnamed;

import android.os.AsyncTask;

public abstract class AdQueuedTask extends AsyncTask<Object, Void, String> {
    public AdTaskQueue queue;

    @Override
    protected void onPostExecute(String result) {
        AdTaskQueue queue = this.queue;
        if (queue != null) {
            queue.current = null;
            AdQueuedTask next = (AdQueuedTask) queue.pending.poll();
            queue.current = next;
            if (next != null) {
                next.executeOnExecutor(queue.executor);
            }
        }
    }
}
