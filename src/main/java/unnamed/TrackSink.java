package unnamed;

// One extracted track's output (ExoPlayer's TrackOutput); its callers here use only the type.
public interface TrackSink {
}
