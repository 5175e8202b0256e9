/*
 * fraction starts at 1.0 and is public and mutable; refresh ignores force.
 */
package unnamed;

/**
 * The video frame release state: the playback speed fraction. This build plays no video, so a
 * refresh has no surface frame rate to update.
 */
public final class PlaybackState {
    public float fraction = 1.0f;

    public void refresh(boolean force) {
    }
}
