/*
 * Runs each command inline on the calling thread, so any exception it throws reaches whoever
 * called execute.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * The direct executor that Play services' tasks hand their listeners to: a listener runs at once
 * on the thread that completes the task.
 */
public final class ListenerKey implements Executor {
    public final byte kind;

    public ListenerKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
