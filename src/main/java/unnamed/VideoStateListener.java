/*
 * A single callback that receives the changed VideoState object.
 */
package unnamed;

// Told that an ad's video state changed.
public interface VideoStateListener {
    void onVideoStateChanged(VideoState videoState);
}
