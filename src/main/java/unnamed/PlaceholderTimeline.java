/*
 * Forwarding timeline that hides chosen uids of the wrapped timeline. A window whose uid equals
 * replacedId is reported with SINGLE_UID. A period whose uid equals replacementId is reported with
 * PLACEHOLDER_UID, and getIndexOfPeriod maps that uid back before the lookup.
 */
package unnamed;

import java.util.Objects;

public final class PlaceholderTimeline extends ForwardingTimeline {
    public static final Object PLACEHOLDER_UID = new Object();
    public final Object replacedId;
    public final Object replacementId;

    public PlaceholderTimeline(MediaTimeline mediaTimeline, Object obj, Object obj2) {
        super(mediaTimeline);
        this.replacedId = obj;
        this.replacementId = obj2;
    }

    @Override
    public final TimelineWindow getWindow(int i, TimelineWindow window, long j) {
        timeline.getWindow(i, window, j);
        // The window is filled by the wrapped timeline first; only its uid is then swapped.
        if (Objects.equals(window.uid, this.replacedId)) {
            window.uid = TimelineWindow.SINGLE_UID;
        }
        return window;
    }

    @Override
    public final TimelinePeriod getPeriod(int i, TimelinePeriod period, boolean z) {
        timeline.getPeriod(i, period, z);
        // Period uids are only rewritten when the boolean argument is true.
        if (Objects.equals(period.uid, this.replacementId) && z) {
            period.uid = PLACEHOLDER_UID;
        }
        return period;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        Object obj2 = this.replacementId;
        // This is an identity check: only the PLACEHOLDER_UID object itself is translated back,
        // and only when a replacement id exists. Every other uid passes through unchanged.
        if (PLACEHOLDER_UID == obj && obj2 != null) {
            obj = obj2;
        }
        return timeline.getIndexOfPeriod(obj);
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        Object obj = this.replacementId;
        Object uidOfPeriod = timeline.getUidOfPeriod(i);
        // This is the inverse of getIndexOfPeriod, so a uid returned here looks up to the same
        // index again.
        return Objects.equals(uidOfPeriod, obj) ? PLACEHOLDER_UID : uidOfPeriod;
    }
}
