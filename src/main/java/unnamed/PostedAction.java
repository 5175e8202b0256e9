/*
 * A Runnable wrapper that keeps an owner, a task and a kind.
 */
package unnamed;

/**
 * Runs a task once posted; the kind byte selects its role (kind 19: a task posted for the ad
 * service).
 */
public final class PostedAction implements Runnable {
    public final Object owner;
    public final Task task;
    public final byte kind;

    public PostedAction(Object owner, Task task, byte kind) {
        this.owner = owner;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Runs the task on whatever thread runs this wrapper, and exceptions from the task
        // propagate to the caller.
        this.task.run();
    }
}
