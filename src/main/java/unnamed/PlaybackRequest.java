package unnamed;

// A request a media renderer's playback event carries.
public class PlaybackRequest {
}
