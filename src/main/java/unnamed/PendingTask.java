/*
 * A read-only view of a task's outcome; each implementer decides how result, exception and
 * cancellation relate.
 */
package unnamed;

// A task that completes later: with a result, with an exception, or cancelled.
public interface PendingTask {
    Exception getException();

    Object getResult();

    boolean isCanceled();

    boolean isSuccessful();
}
