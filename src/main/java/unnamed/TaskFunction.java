/*
 * Runs background work picked by kind as a Callable; only kind 0 has a body, which drives a
 * MainThreadTask's load.
 */
package unnamed;

import java.util.concurrent.Callable;

// Background work whose kind picks the body. Kind 0: a MainThreadTask's worker, which loads and
// posts the result to the main thread even when loading fails.
public final class TaskFunction implements Callable {
    public final Object target;
    public final byte kind;

    public TaskFunction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        switch (kind) {
            case 0: {
                MainThreadTask task = (MainThreadTask) target;
                // Marked started before loading begins, so the flag is set even if
                // loadInBackground throws.
                task.mStarted.set(true);
                Object result = null;
                try {
                    result = task.callback.loadInBackground();
                } catch (Throwable t) {
                    // A failed load sets cancelled and is rethrown to whoever called call.
                    task.cancelled.set(true);
                    throw t;
                } finally {
                    // The finally passes result to a on both paths, with null when loading threw.
                    task.a(result);
                }
                return result;
            }
            default:
                // Any other kind fails at once instead of returning a value.
                throw new IllegalStateException("No body for kind " + kind);
        }
    }
}
