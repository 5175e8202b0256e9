/*
 * Runnable that takes the last PeriodId in the controller's queue tracker and looks up its
 * TaskStatus through the controller. It then dispatches, with code 1006, a SampleEventAction that
 * carries the status, the request code, and the start and end times given to the constructor.
 */
package unnamed;

import java.util.SortedSet;

public final class LatestMessageTask implements Runnable {
    public final TaskHost host;
    public final int requestCode;
    public final long startTime;
    public final long endTime;

    public LatestMessageTask(TaskHost host, int requestCode, long startTime, long endTime) {
        this.host = host;
        this.requestCode = requestCode;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        GameController gameController = this.host.controller;
        QueueTracker tracker = gameController.queueTracker;
        PeriodId periodId;
        // An empty queue gives a null period, which is passed to statusFor as it is.
        if (((FrozenList) tracker.queue).isEmpty()) {
            periodId = null;
        } else {
            FrozenList queue = (FrozenList) tracker.queue;
            Object last;
            if (queue != null) {
                if (queue.isEmpty()) {
                    Failures.noSuchElement();
                    return;
                }
                // The last element is read directly by index from the list.
                last = queue.get(queue.size() - 1);
            } else if (queue instanceof SortedSet) {
                last = ((SortedSet) queue).last();
            } else {
                FrozenListIterator iterator = queue.listIterator(0);
                do {
                    last = iterator.next();
                } while (iterator.hasNext());
            }
            periodId = (PeriodId) last;
        }
        TaskStatus status = gameController.statusFor(periodId);
        gameController.dispatch(status, 1006, new SampleEventAction(status, this.requestCode, this.startTime, this.endTime));
    }
}
