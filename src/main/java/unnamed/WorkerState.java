/*
 * Four states; ordinal() follows the declared order, IDLE first, RUNNING last.
 */
package unnamed;

/** The states of a {@link SequentialExecutor}'s worker. */
public enum WorkerState {
    IDLE,
    QUEUING,
    QUEUED,
    RUNNING
}
