/*
 * A timeout step for a Tracker. Under the tracker's lock, if it has not finished, run delivers a
 * SignalException2 and marks it finished. The kind is stored but run does not read it.
 */
package unnamed;

/**
 * A delayed step, chosen by kind. 14: a Tracker's scheduled check ran before any signal came, so
 * its listeners hear of a failed signal and later signals are ignored.
 */
public final class DeferredTask implements Runnable {
    public final Object target;
    public final byte kind;

    public DeferredTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Tracker tracker = (Tracker) this.target;
        // Holding the tracker's lock makes the check and the set one step with other code that
        // locks it, so only one path finishes the tracker.
        synchronized (tracker) {
            if (!tracker.finished) {
                tracker.onSignal(new SignalException2());
                tracker.finished = true;
            }
        }
    }
}
