/*
 * post passes each task straight to Priorities.DEFAULT's execute and adds no queueing of its own.
 */
package unnamed;

// The ads SDK's background queue: posted work runs on the shared background executor.
public final class BackgroundQueue {
    public final void post(Runnable task) {
        Priorities.DEFAULT.execute(task);
    }
}
