/*
 * Holds a lock and a set of pending tasks, and starts task chains on given input.
 */
package unnamed;

import java.util.HashSet;

/**
 * Keeps the tasks still running; a task leaves once it completes.
 */
public final class TaskTracker {
    public final Object lock = new Object();
    public final HashSet<PendingTask> pending = new HashSet<>();

    // Starts a task of the given type on its input; its steps run at once, so nothing stays pending.
    public final TaskChain start(Object input, TaskType type) {
        // The type is not read, and neither the lock nor the pending set is touched: every call
        // just wraps the input in a new TaskChain.
        return new TaskChain(input);
    }
}
