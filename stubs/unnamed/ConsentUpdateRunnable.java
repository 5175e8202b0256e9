// Stand-in for the User Messaging Platform's consent update request (not served): with no
// consent service nothing is asked or sent, and the update ends at once on the main thread as failed.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentUpdateRunnable implements Runnable {
    public final ConsentComponents components;
    public final Activity activity;
    public final ConsentRequestParameters parameters;
    public final Runnable onSuccess;
    public final Runnable onFailure;

    public ConsentUpdateRunnable(ConsentComponents components, Activity activity, ConsentRequestParameters parameters,
            Runnable onSuccess, Runnable onFailure) {
        this.components = components;
        this.activity = activity;
        this.parameters = parameters;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(onFailure);
    }
}
