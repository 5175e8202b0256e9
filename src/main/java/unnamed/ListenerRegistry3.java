/*
 * Follows activity lifecycle callbacks to keep the current activity and a foreground flag, both
 * under lock. A pause schedules a check on the main looper after lifecycleDelay ms, and a resume
 * before then cancels it. Only a pause that lasts the whole delay flips the app to background and
 * tells listeners false; the next resume tells them true.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The ads SDK's app activity tracker: it keeps the current activity and tells its listeners when
 * the app comes to the foreground or, lifecycleDelay ms after the last activity paused, goes to
 * the background.
 */
public final class ListenerRegistry3 implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    public Application application;
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
    // Set once an activity has started.
    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Starts true, so the first resume after creation tells listeners nothing.
     */
    public boolean foreground = true;
    public boolean paused = false;
    public boolean registered = false;
    public long lifecycleDelay;
    public Runnable backgroundCheck;
    private final Handler handler = new Handler(Looper.getMainLooper());

    // The SDK's own ad activities are not counted as the app's.
    public final void setActivity(Activity activity) {
        synchronized (this.lock) {
            // Matched by class-name prefix, so any activity class under that package is ignored
            // and the previous activity stays current.
            if (!activity.getClass().getName().startsWith("com.google.android.gms.ads")) {
                this.activity = activity;
            }
        }
    }

    private void tell(boolean active) {
        ArrayList copy;
        synchronized (this.lock) {
            // Listeners are called on a copy and outside the lock, so one may add or remove
            // listeners during the call without ConcurrentModificationException and without
            // holding the lock.
            copy = new ArrayList(this.listeners);
        }
        for (Object listener : copy) {
            ((ScreenStateListener) listener).setActive(active);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        setActivity(activity);
        this.started.set(true);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        setActivity(activity);
        boolean wasBackground;
        synchronized (this.lock) {
            this.paused = false;
            // Only a resume after a completed background check counts as a return to the
            // foreground.
            wasBackground = !this.foreground;
            this.foreground = true;
            if (this.backgroundCheck != null) {
                this.handler.removeCallbacks(this.backgroundCheck);
            }
        }
        if (wasBackground) {
            tell(true);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        setActivity(activity);
        synchronized (this.lock) {
            this.paused = true;
            // Each pause replaces the pending check, so at most one is queued.
            if (this.backgroundCheck != null) {
                this.handler.removeCallbacks(this.backgroundCheck);
            }
            // The app counts as backgrounded only if no activity resumes within the delay.
            this.backgroundCheck = new Runnable() {
                @Override
                public void run() {
                    boolean nowBackground;
                    synchronized (lock) {
                        // Re-checked under the lock when the check runs: a resume in between sets
                        // paused to false, so nothing changes.
                        nowBackground = foreground && paused;
                        if (nowBackground) {
                            foreground = false;
                        }
                    }
                    if (nowBackground) {
                        tell(false);
                    }
                }
            };
            // lifecycleDelay defaults to 0, which still defers the check to a later pass of the
            // main looper.
            this.handler.postDelayed(this.backgroundCheck, this.lifecycleDelay);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        synchronized (this.lock) {
            // Only the current activity is cleared; destroying another one leaves the reference as
            // it is.
            if (this.activity == activity) {
                this.activity = null;
            }
        }
    }
}
