/*
 * Abstract Runnable that stores a deadline and whether it repeats, both public and mutable.
 */
package unnamed;

public abstract class DelayedTask implements Runnable {
    public long deadline;
    public boolean repeating;

    public DelayedTask(boolean repeating, long deadline) {
        this.deadline = deadline;
        this.repeating = repeating;
    }
}
