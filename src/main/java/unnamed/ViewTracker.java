/*
 * stop only sets done to true; it does not call the Updater.
 */
package unnamed;

import android.view.View;

// Tracks one view's visibility for an ad until stopped.
public final class ViewTracker {
    public boolean done;
    public final Updater tracker;

    public ViewTracker(Updater tracker) {
        this.tracker = tracker;
    }

    public final void stop() {
        this.done = true;
    }

    /**
     * Called with a view and its VISIBLE or NOT_VISIBLE state.
     */
    public interface Updater {
        void update(View view, ViewListener state);
    }
}
