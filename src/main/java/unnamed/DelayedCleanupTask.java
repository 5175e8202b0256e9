/*
 * A TimerTask that empties the group's tracker list and then cancels its own timer, so it does its
 * work once.
 */
package unnamed;

import java.util.Timer;

// Runs a stopped tracker group's cleanup, then ends its timer.
public final class DelayedCleanupTask extends java.util.TimerTask {
    public final ViewTrackerGroup group;
    public final TaggedHolder3 holder;
    public final Timer timer;

    public DelayedCleanupTask(ViewTrackerGroup group, TaggedHolder3 holder, Timer timer) {
        this.group = group;
        this.holder = holder;
        this.timer = timer;
    }

    @Override
    public final void run() {
        this.group.trackers.clear();
        // Cancelling from inside run stops any further scheduled runs on this timer; holder is
        // kept but not read here.
        this.timer.cancel();
    }
}
