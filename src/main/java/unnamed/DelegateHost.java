/*
 * Plain state for an action mode's host. The window is fixed, while the pending show, bar view,
 * animator, mode and content root are set and cleared from outside.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * The activity side of a shown action mode: its window, the bar's view and fade, the pending show
 * and the content it sits over.
 */
public final class DelegateHost {
    public final Window window;
    public Object pendingAction;
    public Runnable pendingRunnable;
    public View hostView;
    public AnimatorCompat hostAnimator;
    public Object actionMode;
    public ViewGroup contentRoot;

    public DelegateHost(Window window) {
        this.window = window;
    }

    // Once the mode is gone nothing is left to animate: a running fade is dropped.
    public final void finishAnimation() {
        // This only clears the reference and does not cancel an animator that may still be
        // running.
        this.hostAnimator = null;
    }
}
