/*
 * Gives a sample MIME type the nested shape track.format.sampleMimeType, so code that chooses an
 * MP4 MIME type can read it the same way it reads a muxer track.
 */
package unnamed;

// A muxer track as the MP4 MIME type choice reads it: the track's format's sample MIME type.
public final class TrackInfo {
    public final Track track;

    /**
     * Builds the Track and its Format at once, so track and track.format are never null.
     */
    public TrackInfo(String sampleMimeType) {
        this.track = new Track(new Format(sampleMimeType));
    }

    public static final class Track {
        public final Format format;

        public Track(Format format) {
            this.format = format;
        }
    }

    public static final class Format {
        public final String sampleMimeType;

        public Format(String sampleMimeType) {
            this.sampleMimeType = sampleMimeType;
        }
    }
}
