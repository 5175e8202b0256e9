/*
 * A Runnable carrying a kind tag, a target registry, an event and a flag. Only kind 12 acts when
 * run; every other kind does nothing.
 */
package unnamed;

// A task queued to a listener registry's dispatch thread; kind 12 settles one pending change.
public final class QueuedTask implements Runnable {
    public final byte kind;
    public final Object registry;
    public final Object event;
    public final boolean flag;

    public QueuedTask(byte kind, Object registry, Object event, boolean flag) {
        this.kind = kind;
        this.registry = registry;
        this.event = event;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // For kind 12 the registry must be a ListenerRegistry. Anything else throws
        // ClassCastException when the task runs, not when it is built.
        if (this.kind == 12) {
            // Counted up when the task was queued; the change is settled once it runs.
            ((ListenerRegistry) this.registry).pendingCount--;
        }
    }
}
