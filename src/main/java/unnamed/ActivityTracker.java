/*
 * Keeps one shared tracker of the most recent Activity and tells listeners when it changes.
 * getInstance creates the instance lazily through a compare-and-set on INSTANCE.
 * setCurrentActivity and getCurrentActivity share lock, which guards the Activity reference, and
 * the listeners are walked while lock is held. Both the Activity and the listeners are held
 * weakly, so the tracker keeps neither alive.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Tracks the current Activity and notifies listeners when it changes.
 */
public final class ActivityTracker {

    public static final AtomicReference INSTANCE = new AtomicReference<>();

    /**
     * Only the call that creates the tracker uses the Application; later calls return the existing
     * instance and use the argument only for the null check.
     */
    public static ActivityTracker getInstance(Application application) {
        AbstractStateHolder.checkNotNull(application);
        AtomicReference reference = ActivityTracker.INSTANCE;
        ActivityTracker existing = (ActivityTracker) reference.get();
        if (existing != null) {
            return existing;
        }
        ActivityTracker candidate = new ActivityTracker(application);
        while (true) {
            // When two threads race, only one candidate is installed; the loser drops its own and
            // returns the winner's, so all callers share one tracker.
            if (reference.compareAndSet(null, candidate)) {
                return candidate;
            }
            Object current = reference.get();
            if (current != null) {
                return (ActivityTracker) current;
            }
        }
    }

    public final Application application;
    // Its own callbacks; ActivityCallbacks is an ad SDK's class that took the same name.
    public final CurrentActivityCallbacks lifecycleCallbacks = new CurrentActivityCallbacks(this);
    public final Object lock = new Object();
    public WeakReference currentActivityRef;
    /**
     * Backed by a WeakHashMap, so a listener drops out once nothing else references it.
     */
    public final Set listeners = Collections.newSetFromMap(new WeakHashMap());
    public boolean registered = false;

    public ActivityTracker(Application application) {
        this.application = application;
    }

    public final Activity getCurrentActivity() {
        Activity activity;
        synchronized (lock) {
            Reference weakRef = currentActivityRef;
            activity = weakRef == null ? null : (Activity) weakRef.get();
        }
        return activity;
    }

    public final void setCurrentActivity(Activity activity) {
        AbstractStateHolder.checkNotNull(activity);
        synchronized (lock) {
            // Java monitors are reentrant, so calling getCurrentActivity while holding lock works.
            // The check is by identity: setting the same Activity again notifies no one.
            if (getCurrentActivity() != activity) {
                currentActivityRef = new WeakReference(activity);
                for (ActivityListener listener : (Set<ActivityListener>) this.listeners) listener.onActivityChanged(activity);
            }
        }
    }

}
