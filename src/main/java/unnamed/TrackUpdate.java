package unnamed;

// A change in the tracks of a media session.
public final class TrackUpdate {
}
