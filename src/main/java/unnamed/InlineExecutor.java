/*
 * Executes tasks synchronously, so execute returns only after the task ends, and any exception the
 * task throws reaches the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

// Runs each task at once on the calling thread.
public final class InlineExecutor implements Executor {
    public static final InlineExecutor INSTANCE = new InlineExecutor();

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
