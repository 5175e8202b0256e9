/*
 * An Executor that runs commands on a Handler's thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

// Runs what it is given on a Handler's thread (a response delivery's poster).
public final class HandlerTarget implements Executor {
    public final TaskSource owner;
    public final Handler handler;

    public HandlerTarget(TaskSource owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // The command is queued on the handler's looper and runs later, never inline on the
        // calling thread; owner is not used here.
        handler.post(command);
    }
}
