/*
 * isFinished holds only once a nonzero time is set and the clock has reached it; time 1000 is
 * finished from millisecond 1000 on.
 */
package unnamed;

// A countdown to a scheduled time (0 when none is set); fire runs its task.
public class Countdown {
    public long scheduledTime;
    public final Runnable task;

    public Countdown(Runnable task) {
        this.task = task;
    }

    public boolean isFinished() {
        return scheduledTime != 0L && System.currentTimeMillis() >= scheduledTime;
    }

    public void fire() {
        task.run();
    }
}
