/*
 * Two-step task. Action 0 re-posts the task as action 1 on the owner's executor, and any other
 * action calls the owner's finish.
 */
package unnamed;

public final class RunnableTask2 implements Runnable {
    public final byte action;
    public final TaskOwner owner;

    public RunnableTask2(TaskOwner owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte action = this.action;
        TaskOwner taskOwner = this.owner;
        switch (action) {
            case 0:
                // Hand the work over to the owner's executor.
                taskOwner.executor.execute(new RunnableTask2(taskOwner, (byte) 1));
                return;
            default:
                // When the task starts with action 0, finish is reached only through the executor.
                taskOwner.finish();
                return;
        }
    }
}
