/*
 * Runs each submitted task at once on the calling thread, so execute returns only after the task
 * finishes.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable r) {
        // Throws NullPointerException for a null task before anything runs.
        r.getClass();
        r.run();
    }

    @Override
    public String toString() {
        return "DirectExecutor";
    }
}
