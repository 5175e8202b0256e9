/*
 * Holds the single TrackListener that track changes are forwarded to.
 */
package unnamed;

// Passes track changes on to its listener.
public final class TrackRelay {
    public final TrackListener listener;

    public TrackRelay(TrackListener listener) {
        this.listener = listener;
    }
}
