/*
 * A single method that maps a finished ResultTask to the next value.
 */
package unnamed;

// Play services' task Continuation over a ResultTask (TaskContinuation is another class here).
public interface ResultTaskContinuation {
    Object then(ResultTask task);
}
