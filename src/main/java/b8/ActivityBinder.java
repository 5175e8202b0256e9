/*
 * Posts a map of view ids to texts onto an activity's UI thread and writes each text into the
 * matching TextView. The whole batch is dropped if the activity is finishing or destroyed, and any
 * id missing from the layout is skipped.
 */
package b8;

import android.app.Activity;
import android.widget.TextView;

import java.util.Map;

/**
 * Binds values loaded off the UI thread to a screen's text views, by view id.
 */
public final class ActivityBinder {
    public final Activity activity;

    public ActivityBinder(Activity activity) {
        this.activity = activity;
    }

    // Sets the texts on the UI thread; a screen closed meanwhile is left alone.
    public final void show(final Map<Integer, String> texts) {
        // runOnUiThread runs the runnable at once when called on the UI thread and queues it
        // otherwise, so views are only ever touched there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                for (Map.Entry<Integer, String> entry : texts.entrySet()) {
                    TextView view = (TextView) activity.findViewById(entry.getKey());
                    if (view != null) {
                        view.setText(entry.getValue());
                    }
                }
            }
        });
    }
}
