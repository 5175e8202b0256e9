/*
 * Wraps a task's failure in an unchecked exception, which keeps it as getCause.
 */
package unnamed;

// Play services' RuntimeExecutionException: a task's failure rethrown unchecked.
public final class TaskException extends RuntimeException {
    public TaskException(Throwable cause) {
        super(cause);
    }
}
