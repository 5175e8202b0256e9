package unnamed;

import java.util.HashSet;

/**
 * Keeps the tasks still running; a task leaves once it completes.
 */
public final class TaskTracker {
    public final Object lock = new Object();
    public final HashSet<PendingTask> pending = new HashSet<>();
}
