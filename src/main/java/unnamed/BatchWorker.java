/*
 * Pulls items from an unbounded blocking queue into one reusable list. awaitBatch blocks for one
 * item, then moves every other queued item in without waiting.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

// Collects queued items into batches on its own thread and hands each batch to its sink.
public final class BatchWorker {
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();
    public final ArrayList batch = new ArrayList();
    public final BatchSink sink;

    public BatchWorker(BatchSink sink) {
        this.sink = sink;
    }

    // Waits for at least one item, then takes all that are queued.
    public final void awaitBatch() throws InterruptedException {
        // The list is never cleared here, so items from earlier calls stay until a caller clears
        // it.
        batch.add(queue.take());
        queue.drainTo(batch);
    }
}
