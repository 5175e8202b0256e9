/*
 * Callback that receives each TrackUpdate.
 */
package unnamed;

// Hears track changes.
public interface TrackListener {
    void onTracks(TrackUpdate update);
}
