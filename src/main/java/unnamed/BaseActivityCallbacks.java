/*
 * Keeps the lifecycle callbacks it is given and offers empty create, start and resume steps, each
 * taking the activity's saved-state bundle, for subclasses to build on.
 */
package unnamed;

import android.os.Bundle;

/**
 * An ad SDK's hooks into its ad activity's lifecycle; subclasses add their steps and then call
 * these. The ad SDK is not served, so the base steps have nothing more to do.
 */
public class BaseActivityCallbacks {
    /**
     * Kept for subclasses; the base steps never read it.
     */
    public final LifecycleCallbacks callbacks;

    public BaseActivityCallbacks(LifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void onCreate(Bundle bundle) {
    }

    public void onStart(Bundle bundle) {
    }

    public void onResume(Bundle bundle) {
    }
}
