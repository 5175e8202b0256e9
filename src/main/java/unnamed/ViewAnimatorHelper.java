/*
 * Holds its view through a WeakReference, so the view can be collected and view.get() may then
 * return null.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

// AndroidX's ViewPropertyAnimatorCompat as ViewCompatUtils keeps it: one per view, holding the view weakly.
public final class ViewAnimatorHelper {
    public final WeakReference<View> view;

    public ViewAnimatorHelper(View view) {
        this.view = new WeakReference<>(view);
    }
}
