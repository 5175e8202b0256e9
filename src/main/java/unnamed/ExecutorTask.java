/*
 * Both fields are final and untyped, so nothing here checks what kind of object either one is.
 */
package unnamed;

/**
 * A load to start: b is the executor to run it on and c the callback that does the work.
 */
public final class ExecutorTask {
    public final Object b;
    public final Object c;

    public ExecutorTask(Object executor, Object callback) {
        this.b = executor;
        this.c = callback;
    }
}
