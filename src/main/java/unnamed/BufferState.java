/*
 * The playback state is created once, at construction, and never replaced.
 */
package unnamed;

/** The video renderer's frame state, with the playback state its frames are released by. */
public final class BufferState {
    public final PlaybackState playbackState = new PlaybackState();
}
