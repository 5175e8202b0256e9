/*
 * getInstance is per-thread, so this holds the choreographer of the thread that built the object.
 */
package unnamed;

import android.view.Choreographer;

// The choreographer that runs the next animation frame.
public final class FrameCallbackProvider {
    public final Object choreographer = Choreographer.getInstance();
}
