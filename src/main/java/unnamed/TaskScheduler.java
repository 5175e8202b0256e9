/*
 * Contract for handing a runnable over to be run at a later time.
 */
package unnamed;

// Schedules a task to run later.
public interface TaskScheduler {
    void schedule(Runnable task);
}
