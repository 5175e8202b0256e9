/*
 * Contract for a buffered media period: prepare it with a callback, select tracks into stream
 * arrays, seek with or without seek parameters, discard buffered data, report track groups and
 * read a discontinuity position.
 */
package unnamed;

public interface ResultHandle extends ChunkedBuffer {
    void prepare(PrepareCallback callback, long positionUs);
    long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);
    long seekToWithParams(long positionUs, SeekParameters seekParameters);
    long seekTo(long positionUs);
    void maybeThrowPrepareError();
    void discardBuffer(long positionUs);
    TrackGroupArray getTrackGroups();
    void reevaluateBuffer();
    long readDiscontinuityPosition();
}
