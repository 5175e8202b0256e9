// Stand-in for Open Measurement's view visibility checks (a second copy of the IAB OM SDK), which
// is not served: why a view is hidden, or null when it is not.
package unnamed;

import android.view.View;

public final class ViewInspector {
    public static String getHiddenReason(View view) {
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }
        if (view.getVisibility() != View.VISIBLE) {
            return "viewNotVisible";
        }
        if (view.getAlpha() == 0.0F) {
            return "viewAlphaZero";
        }
        return null;
    }
}
