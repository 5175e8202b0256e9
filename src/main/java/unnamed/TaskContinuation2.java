/*
 * Declares one method that maps a pending task to its next value.
 */
package unnamed;

/**
 * Play services' task continuation as TaggedHolder uses it: maps a finished task to what comes next
 * (TaskContinuation is another class here).
 */
public interface TaskContinuation2 {
    Object mapException(PendingTask task);
}
