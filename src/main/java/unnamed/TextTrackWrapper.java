/*
 * Pairs a downstream track sink with a subtitle decoder factory and a reset flag.
 */
package unnamed;

// A text track's output that decodes subtitles with the factory before passing samples on;
// needsReset drops the decoder state once all tracks are marked dirty.
public final class TextTrackWrapper implements TrackSink {
    public final TrackSink delegate;
    public final SubtitleDecoderFactory factory;
    /**
     * Starts false; nothing in this class sets or reads it.
     */
    public boolean needsReset;

    public TextTrackWrapper(TrackSink delegate, SubtitleDecoderFactory factory) {
        this.delegate = delegate;
        this.factory = factory;
    }
}
