package unnamed;

import android.net.Uri;

import java.util.Objects;

/** Holds information about a window in a timeline. */
public final class TimelineWindow {

    public static final Object PLACEHOLDER_UID = new Object();
    public static final MediaItem PLACEHOLDER_TIMELINE;

    static {
        PLACEHOLDER_TIMELINE =
                new MediaItem(
                        /* mediaId= */ "androidx.media3.common.Timeline",
                        /* requestMetadata= */ new PlaceholderManifest(),
                        /* localConfiguration= */ new UriMediaItemSource(Uri.EMPTY, Setting.EMPTY),
                        /* liveConfiguration= */ new LiveConfiguration(),
                        /* mediaMetadata= */ WindowTag.DEFAULT);
    }

    public Object uid;
    public MediaItem mediaItem;

    public long presentationStartTimeMs;

    public long windowStartTimeMs;

    public long elapsedRealtimeEpochOffsetMs;

    public boolean isSeekable;

    public boolean isDynamic;

    public LiveConfiguration liveConfiguration;

    public boolean isPlaceholder;

    public long durationUs;

    public int firstPeriodIndex;

    public int lastPeriodIndex;

    /** Creates window. */
    public TimelineWindow() {
        uid = PLACEHOLDER_UID;
        mediaItem = PLACEHOLDER_TIMELINE;
    }

    /**
     * Sets the data held by this window. The uid is reset to {@link #PLACEHOLDER_UID}, the times
     * are unset and the period indices are reset to zero.
     *
     * @param mediaItem See {@link #mediaItem}.
     * @param isSeekable See {@link #isSeekable}.
     * @param isDynamic See {@link #isDynamic}.
     * @param liveConfiguration See {@link #liveConfiguration}.
     * @param durationUs See {@link #durationUs}.
     */
    public void set(
            MediaItem mediaItem,
            boolean isSeekable,
            boolean isDynamic,
            LiveConfiguration liveConfiguration,
            long durationUs) {
        this.uid = PLACEHOLDER_UID;
        this.mediaItem = mediaItem != null ? mediaItem : PLACEHOLDER_TIMELINE;
        // unset time
        this.presentationStartTimeMs = -9223372036854775807L;
        this.windowStartTimeMs = -9223372036854775807L;
        this.elapsedRealtimeEpochOffsetMs = -9223372036854775807L;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.durationUs = durationUs;
        this.firstPeriodIndex = 0;
        this.lastPeriodIndex = 0;
        this.isPlaceholder = false;
    }

    /** Returns whether the window contains a live stream. */
    public boolean isLive() {
        return liveConfiguration != null;
    }

    @SuppressWarnings("EqualsGetClass")
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !TimelineWindow.class.equals(obj.getClass())) {
            return false;
        }
        TimelineWindow that = (TimelineWindow) obj;
        return Objects.equals(uid, that.uid)
                && Objects.equals(mediaItem, that.mediaItem)
                && Objects.equals(liveConfiguration, that.liveConfiguration)
                && presentationStartTimeMs == that.presentationStartTimeMs
                && windowStartTimeMs == that.windowStartTimeMs
                && elapsedRealtimeEpochOffsetMs == that.elapsedRealtimeEpochOffsetMs
                && isSeekable == that.isSeekable
                && isDynamic == that.isDynamic
                && isPlaceholder == that.isPlaceholder
                && durationUs == that.durationUs
                && firstPeriodIndex == that.firstPeriodIndex
                && lastPeriodIndex == that.lastPeriodIndex;
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + uid.hashCode();
        result = 31 * result + mediaItem.hashCode();
        // slot that always hashes to zero
        result = 31 * result;
        // any live configuration hashes to the same fixed value
        result = 31 * result + (liveConfiguration == null ? 0 : 1880002433);
        result = 31 * result + (int) (presentationStartTimeMs ^ (presentationStartTimeMs >>> 32));
        result = 31 * result + (int) (windowStartTimeMs ^ (windowStartTimeMs >>> 32));
        result =
                31 * result + (int) (elapsedRealtimeEpochOffsetMs ^ (elapsedRealtimeEpochOffsetMs >>> 32));
        result = 31 * result + (isSeekable ? 1 : 0);
        result = 31 * result + (isDynamic ? 1 : 0);
        result = 31 * result + (isPlaceholder ? 1 : 0);
        // slot that always hashes to zero
        result = 31 * result;
        result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
        result = 31 * result + firstPeriodIndex;
        result = 31 * result + lastPeriodIndex;
        // slot that always hashes to zero
        result = 31 * result;
        return result;
    }
}
