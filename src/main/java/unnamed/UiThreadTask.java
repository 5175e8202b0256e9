/*
 * Carries the arguments of one ActivityCallbacks step as a Runnable for the activity's UI thread.
 * Every field is final, so each task describes exactly one step, fixed when it is built.
 */
package unnamed;

import android.app.Activity;

import java.util.HashMap;

/**
 * ActivityCallbacks' steps on the ad activity's UI thread: kind 0 on start, kind 1 on resume, and
 * on create (with the ad's target URL, referrer and headers) the opening of the ad's page. The ad
 * SDK is not served: no ad page is opened and the listener is told nothing.
 */
public final class UiThreadTask implements Runnable {
    public final ActivityCallbacks owner;
    public final Activity activity;
    public final String targetUrl;
    public final String referrer;
    public final HashMap headers;
    /**
     * kind picks which step the task stands for.
     */
    public final byte kind;
    public final boolean flag;

    /**
     * For steps that need only the owner and kind: activity, URL, referrer and headers stay null
     * and flag stays false.
     */
    public UiThreadTask(ActivityCallbacks owner, byte kind) {
        this(owner, null, null, null, null, kind, false);
    }

    public UiThreadTask(ActivityCallbacks owner, Activity activity, String targetUrl, String referrer,
                        HashMap headers, byte kind, boolean flag) {
        this.owner = owner;
        this.activity = activity;
        this.targetUrl = targetUrl;
        this.referrer = referrer;
        this.headers = headers;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void run() {
    }
}
