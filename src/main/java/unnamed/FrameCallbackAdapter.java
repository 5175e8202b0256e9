/*
 * doFrame ignores the frame time and just runs the task, once for each time this callback is
 * posted.
 */
package unnamed;

import android.view.Choreographer;

// Runs a task on the next frame.
public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final Runnable task;

    public FrameCallbackAdapter(Runnable task) {
        this.task = task;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        task.run();
    }
}
