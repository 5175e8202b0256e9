/*
 * Stores a task tracker, an executor, two sources and a kind byte, all fixed at construction. The
 * class is not final, so subclasses can build on these fields.
 */
package unnamed;

// An ad source that reads two sources, tracked by a TaskTracker on an executor.
public class CombinedSource {
    public final TaskTracker tracker;
    public final TaskExecutor executor;
    public final Object first;
    public final Object second;
    public final byte kind;

    public CombinedSource(TaskTracker tracker, TaskExecutor executor, Object first, Object second, byte kind) {
        this.tracker = tracker;
        this.executor = executor;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
