/*
 * Keeps a reference count and a lazily created queue of tasks for executor subclasses. The count
 * packs two tallies into one long: heavy references move it by 1<<32 and light ones by 1. Once
 * closing has been set, a release that brings the count to zero or below calls the subclass's
 * shutdown.
 */
package unnamed;

public abstract class RefCountedExecutor extends BaseExecutor {
    public static final int NO_FLAGS = 0;

    public Stack pendingTasks;
    public long refCount;
    public boolean closing;

    public final void acquire(boolean heavy) {
        long delta = 1L;
        if (heavy) {
            // Heavy references step the upper 32 bits: acquire(true) then acquire(false) leaves
            // refCount at 4294967297.
            delta = delta << 32;
        }
        this.refCount = this.refCount + delta;
        // Only a light acquire sets closing; a heavy acquire leaves the flag unchanged.
        if (heavy == false) {
            this.closing = true;
        }
    }

    public abstract long getTaskCount();

    public final boolean runNextTask() {
        Stack stack = this.pendingTasks;
        if (stack == null) {
            return false;
        }
        boolean empty = stack.isEmpty();
        Task next = null;
        if (empty == false) {
            // Tasks are taken from the front and added at the back, so they run in the order they
            // were enqueued.
            Object first = stack.removeFirst();
            Task task = (Task) first;
            next = task;
        }
        if (next == null) {
            return false;
        }
        // The task runs on the calling thread; the method returns true only when a task was run.
        next.run();
        return true;
    }

    public abstract void shutdown();

    public final void enqueue(Task task) {
        Stack stack = this.pendingTasks;
        // The queue is created on the first enqueue, so a null queue means nothing was ever
        // queued.
        if (stack == null) {
            Stack created = new Stack();
            stack = created;
            this.pendingTasks = stack;
        }
        stack.addLast(task);
    }

    public final void release(boolean heavy) {
        long delta = 1L;
        if (heavy) {
            delta = delta << 32;
        }
        this.refCount = this.refCount - delta;
        long current = this.refCount;
        // Continuing the example, release(false) leaves 4294967296 and nothing happens;
        // release(true) then reaches 0 and, with closing set, calls shutdown.
        if (current <= 0L && this.closing) {
            shutdown();
        }
    }
}
