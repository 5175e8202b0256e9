/*
 * Three lifecycle stages a MainThreadTask moves through, in the declared order.
 */
package unnamed;

// Where a MainThreadTask is in its life (ModernAsyncTask.Status): each task runs once.
public enum TaskState {
    PENDING,
    RUNNING,
    FINISHED
}
