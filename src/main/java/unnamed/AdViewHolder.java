/*
 * Callers fill the public fields. content, primary and secondary are read through getters
 * synchronized on the holder, and each TrackerHost receives a PairEvent through attachTracker.
 */
package unnamed;

import android.view.View;

// A native ad's views: its ad view, its content and its two view trackers.
public final class AdViewHolder {
    public View view;
    public Object content;
    public TrackerHost primary;
    public TrackerHost secondary;

    public final synchronized Object getContent() {
        return this.content;
    }

    public final synchronized TrackerHost getPrimary() {
        return this.primary;
    }

    public final synchronized TrackerHost getSecondary() {
        return this.secondary;
    }

    public interface TrackerHost {
        void attachTracker(PairEvent event);
    }
}
