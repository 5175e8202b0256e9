/*
 * A process-wide tracker that records the time of each switch from inactive to active. When
 * listeners are enabled, it sends that time to every registered date listener. Repeated
 * setActive(true) calls while already active do nothing, and a new time is only stored when the
 * clock has moved past the last one.
 */
package unnamed;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public final class SessionStateTracker implements ActiveStateListener {
    public static final SessionStateTracker INSTANCE;

    public SettingsHolder settings;
    public boolean active;
    public Date lastUpdated;
    public ClockSource clock;

    public boolean hasListeners;

    static {
        ClockSource clock = new ClockSource((byte) 0);
        SessionStateTracker tracker = new SessionStateTracker();
        tracker.settings = new SettingsHolder((byte) 4);
        tracker.clock = clock;
        INSTANCE = tracker;
    }

    @Override
    public final void setActive(boolean flag) {
        // Only the false-to-true transition acts. For example, setActive(true) at T1 stores T1 and
        // notifies. A second setActive(true) changes nothing. setActive(false) followed by
        // setActive(true) at a later T2 stores T2 and notifies again.
        if (!active && flag) {
            settings.getClass();
            Date now = new Date();
            if (lastUpdated == null || now.after(lastUpdated)) {
                lastUpdated = now;
                if (hasListeners) {
                    // The registry's entries are walked through an unmodifiable view, so listeners
                    // cannot change the collection through this iterator.
                    for (Iterator iterator = Collections.unmodifiableCollection(ConfigRegistry.INSTANCE.entries).iterator(); iterator.hasNext();) {
                        ListenerEntry entry = (ListenerEntry) iterator.next();
                        entry.dateListener.onDateChanged(
                                lastUpdated != null ? (Date) lastUpdated.clone() : null
                        );
                    }
                }
            }
        }
        active = flag;
    }
}
