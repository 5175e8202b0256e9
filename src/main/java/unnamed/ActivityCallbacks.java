/*
 * Forwards three activity lifecycle events by first handing a UiThreadTask to the activity's UI
 * thread and then calling the base callbacks. onCreate builds its task from the URL, referrer and
 * headers captured at construction, with selector byte 1 and a false flag. onStart and onResume
 * build tasks from this object alone, with selector bytes 0 and 1.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

public final class ActivityCallbacks extends BaseActivityCallbacks {
    public final Activity activity;
    public final String targetUrl;
    public final String referrer;
    public final HashMap headers;
    public final AdListener listener;

    public ActivityCallbacks(AdListener adListener, LifecycleCallbacks lifecycleCallbacks,
                             Activity activity, String str, String str2, HashMap hashMap) {
        super(lifecycleCallbacks);
        this.activity = activity;
        this.targetUrl = str;
        this.referrer = str2;
        this.headers = hashMap;
        this.listener = adListener;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Activity activity = this.activity;
        String str = this.targetUrl;
        String str2 = this.referrer;
        HashMap hashMap = this.headers;
        // runOnUiThread runs the task at once when called on the UI thread and otherwise queues
        // it, so the task may finish after super.onCreate returns.
        activity.runOnUiThread(new UiThreadTask(this, activity, str, str2, hashMap, (byte) 1, false));
        super.onCreate(bundle);
    }

    @Override
    public final void onStart(Bundle bundle) {
        this.activity.runOnUiThread(new UiThreadTask(this, (byte) 0));
        super.onStart(bundle);
    }

    @Override
    public final void onResume(Bundle bundle) {
        this.activity.runOnUiThread(new UiThreadTask(this, (byte) 1));
        super.onResume(bundle);
    }
}
