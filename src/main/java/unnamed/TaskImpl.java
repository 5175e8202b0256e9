package unnamed;

/**
 * A result still to come with the listeners to tell when it does; start lets it begin.
 */
public final class TaskImpl implements TaskFuture {
    public final ListenerQueue listeners = new ListenerQueue();
    public boolean started;

    public final void start() {
        this.started = true;
    }

    public Object result;
    public Exception exception;
    public boolean complete;

    // A task already failed with error (Tasks.forException).
    public static TaskImpl failed(Exception error) {
        TaskImpl task = new TaskImpl();
        task.exception = error;
        task.complete = true;
        return task;
    }
}
