/*
 * Keeps an ActivityTracker pointed at the most recent activity to be created, started or resumed,
 * by calling setCurrentActivity from those three callbacks. The other four callbacks do nothing,
 * so nothing here resets the tracker when an activity pauses, stops or is destroyed. The last
 * activity set stays in place until another activity reaches one of the three events.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * ActivityTracker's lifecycle callbacks: an activity that is created, started or resumed becomes
 * the tracker's current one.
 */
public final class CurrentActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ActivityTracker tracker;

    public CurrentActivityCallbacks(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.tracker.setCurrentActivity(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.tracker.setCurrentActivity(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.tracker.setCurrentActivity(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
