/*
 * Completes its TaskImpl once: setResult or setException stores the outcome in both the sink and
 * the task, marks both complete, then calls the task's dispatch. Both methods are synchronized on
 * the sink, so the completeness check and the writes happen as one step.
 */
package unnamed;

/** Completes a task once: with a result or with an exception. */
public class CompletionSink {
    public Object result;
    public Exception exception;
    public boolean complete;
    // The task this sink completes.
    public final TaskImpl future = new TaskImpl();

    public final synchronized void setResult(Object result) {
        // A second completion of either kind throws IllegalStateException, so when two callers
        // race, the second one fails.
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.result = result;
        complete = true;
        future.result = result;
        future.complete = true;
        // dispatch runs only after the task's fields are set, so whatever it notifies reads the
        // final result.
        future.dispatch();
    }

    public final synchronized void setException(Exception exception) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.exception = exception;
        complete = true;
        future.exception = exception;
        future.complete = true;
        future.dispatch();
    }

    // A failure that is not an Exception is completed wrapped in one.
    public final void fail(Throwable error) {
        // Example: an OutOfMemoryError becomes a RuntimeException whose cause is that error.
        setException(error instanceof Exception ? (Exception) error : new RuntimeException(error));
    }
}
