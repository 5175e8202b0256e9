/*
 * Runs as a task that first records the clock's current milliseconds in the shared slot and then
 * publishes the pending log record.
 */
package unnamed;

/**
 * Writes a queued log record on the executor it is given, noting in its slot when it ran.
 */
public final class LogTask implements Runnable {
    public final FlowHolder slot;
    public final TimeSource clock;
    public final PendingLog log;
    public final byte kind;
    public final boolean flag;

    public LogTask(FlowHolder slot, TimeSource clock, PendingLog log, byte kind, boolean flag) {
        this.slot = slot;
        this.clock = clock;
        this.log = log;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // The time is stamped before publishing, so whatever reads the slot during or after the
        // publish sees this run's time.
        slot.value = clock.millis();
        log.publish();
    }
}
