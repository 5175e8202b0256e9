/*
 * Nothing here takes the lock: every reader and writer of interval must synchronize on lock
 * itself.
 */
package unnamed;

// How often a ViewStateMonitor re-checks its view; interval is read and set under lock.
public final class UpdateTimer {
    public final Object lock = new Object();
    public long interval;

    public UpdateTimer(long interval) {
        this.interval = interval;
    }
}
