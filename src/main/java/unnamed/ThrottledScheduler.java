/*
 * Registers itself with the global screen-state monitor on construction. setActive(false) cancels
 * an unfinished pending future and records how long it still had to wait. setActive(true)
 * reschedules the stored task with that remaining time. The paused flag makes repeated calls with
 * the same value do nothing.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Pauses a pending scheduled task and reschedules it with the remaining
 * delay when resumed.
 */
public final class ThrottledScheduler implements ScreenStateListener {
    /**
     * All fields below are read and written only inside synchronized blocks in setActive.
     */
    public ScheduledFuture pendingTask;
    public final ScheduledExecutorService executor;
    public long scheduledTime = -1;
    public long remainingDelay = -1;
    public PendingRunnable task = null;
    public boolean paused = false;

    public ThrottledScheduler(ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
        AdsGlobals.INSTANCE.screenStateMonitor.addListener(this);
    }

    @Override
    public final void setActive(boolean active) {
        if (active) {
            synchronized (this) {
                if (this.paused) {
                    long t = this.remainingDelay;
                    // Rescheduling needs positive remaining time and a cancelled future. For
                    // example, a task due 5000 ms ahead that is paused 2000 ms later resumes with
                    // a 3000 ms delay and an updated scheduledTime.
                    if (t > 0 && this.pendingTask != null && this.pendingTask.isCancelled()) {
                        this.pendingTask = this.executor.schedule(this.task, this.remainingDelay, TimeUnit.MILLISECONDS);
                        this.scheduledTime = SystemClock.elapsedRealtime() + t;
                    }
                    this.paused = false;
                }
            }
        } else {
            synchronized (this) {
                if (!this.paused) {
                    if (this.pendingTask != null && !this.pendingTask.isDone()) {
                        // cancel(true) also interrupts the task if it is already running.
                        this.pendingTask.cancel(true);
                        this.remainingDelay = this.scheduledTime - SystemClock.elapsedRealtime();
                    } else {
                        // -1 records that nothing was pending, so the next resume schedules
                        // nothing.
                        this.remainingDelay = -1L;
                    }
                    this.paused = true;
                }
            }
        }
    }
}
