/*
 * Wraps a track's info with flags derived once at construction from its track type and its
 * format's MIME type; format and index stay mutable.
 */
package unnamed;

import java.util.Objects;

public final class MediaTrackHolder {
    public Format format;
    public int index;
    public final PipelineConfig pipelineFlags;
    public final StreamSource decoderConfig;
    public final boolean isSpecialCase;
    public final boolean isItuT35;
    public final TrueHdHelper trueHdHelper;
    public final TrackInfo sourceInfo;

    public MediaTrackHolder(TrackInfo info, PipelineConfig flags, StreamSource decoderConfig) {
        sourceInfo = info;
        pipelineFlags = flags;
        this.decoderConfig = decoderConfig;
        int trackType = info.trackType;
        Format format = info.format;
        isSpecialCase = trackType == 2;
        isItuT35 = Objects.equals(format.mimeType, "application/x-itut-t35");
        // Only true-hd audio gets a helper; for any other or null MIME type the field is null, so
        // users must check it.
        trueHdHelper = "audio/true-hd".equals(format.mimeType) ? new TrueHdHelper() : null;
    }
}
