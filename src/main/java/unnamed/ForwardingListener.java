/*
 * Passes each position change straight to the position tracker, with no conversion, and ignores
 * loading changes entirely.
 */
package unnamed;

public final class ForwardingListener implements PlaybackListener {
    public final PositionTracker listener;

    public ForwardingListener(PositionTracker tracker) {
        this.listener = tracker;
    }

    @Override
    public final void onPositionChanged(int i) {
        this.listener.updatePosition(i);
    }

    @Override
    public final void onLoadingChanged(boolean z) {
    }
}
