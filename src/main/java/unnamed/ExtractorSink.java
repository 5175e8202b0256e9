/*
 * obtainWrapper returns a TrackSink for the given id and type; the other two methods return
 * nothing.
 */
package unnamed;

// A media extractor's output (ExoPlayer's ExtractorOutput): a track per id and type, the seek
// index once known, and the end of the track list.
public interface ExtractorSink {
    TrackSink obtainWrapper(int id, int type);

    void setCallback(SeekIndex seekIndex);

    void markAllDirty();
}
