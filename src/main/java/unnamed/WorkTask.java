/*
 * Wraps one Future; awaiting means calling its get(), which blocks until done.
 */
package unnamed;

import java.util.concurrent.Future;

// Work submitted to a TaskWorker, to be awaited.
public final class WorkTask {
    public final Future future;

    public WorkTask(Future future) {
        this.future = future;
    }
}
