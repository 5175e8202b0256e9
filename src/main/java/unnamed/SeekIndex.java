package unnamed;

// A media file's seek index (ExoPlayer's SeekMap); its callers here use only the type.
public interface SeekIndex {
}
