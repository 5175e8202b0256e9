/*
 * maybeSchedule may leave the next sync unscheduled; getScheduler gives the scheduler it uses.
 */
package unnamed;

// Something synced on a schedule: it may schedule its next sync, on its scheduler.
public interface Syncable {
    void maybeSchedule();

    TaskScheduler getScheduler();
}
