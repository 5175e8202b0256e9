/*
 * Keeps one tracker per activity in a static weak map, so an activity's entry can be collected
 * once the activity itself is unreachable.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.WeakHashMap;

// The task listeners added on an activity's behalf, one tracker per activity.
public final class ActivityListenerTracker {
    private static final WeakHashMap<Activity, ActivityListenerTracker> TRACKERS = new WeakHashMap<>();

    public final ArrayList<ListenerWrapper> listeners = new ArrayList<>();

    /**
     * Synchronized on the class, so two threads never create separate trackers for the same
     * activity.
     */
    public static synchronized ActivityListenerTracker forContext(Activity activity) {
        ActivityListenerTracker tracker = TRACKERS.get(activity);
        if (tracker == null) {
            tracker = new ActivityListenerTracker();
            TRACKERS.put(activity, tracker);
        }
        return tracker;
    }

    /**
     * Synchronized on the tracker; the list does not check for duplicates, so the same listener
     * added twice is kept twice.
     */
    public final synchronized void attach(ListenerWrapper listener) {
        this.listeners.add(listener);
    }
}
