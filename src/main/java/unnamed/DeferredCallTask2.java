/*
 * Runs a deferred enqueue-then-schedule on the TaskOwner. The request is enqueued first and then
 * scheduled after delayMillis with the retry flag. Both mode branches make the same two calls in
 * the same order, so mode does not change what runs.
 */
package unnamed;

public final class DeferredCallTask2 implements Runnable {
    public final byte mode;
    public final TaskRequest request;
    public final long delayMillis;
    public final boolean retry;
    public final TaskOwner owner;

    public DeferredCallTask2(TaskOwner owner, TaskRequest request, long delayMillis, boolean retry, byte mode) {
        this.mode = mode;
        this.request = request;
        this.delayMillis = delayMillis;
        this.retry = retry;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        long delayMillis = this.delayMillis;
        boolean retry = this.retry;
        TaskRequest request = this.request;
        TaskOwner owner = this.owner;
        switch (mode) {
            case 0:
                owner.enqueue(request);
                owner.scheduleDelayed(request, delayMillis, retry);
                return;
            default:
                owner.enqueue(request);
                owner.scheduleDelayed(request, delayMillis, retry);
                return;
        }
    }
}
