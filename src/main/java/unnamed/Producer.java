/*
 * One method maps a finished PendingTask to the next value.
 */
package unnamed;

// Play services' task Continuation as the logging code names it: what follows a finished task.
public interface Producer {
    Object produce(PendingTask task);
}
