/*
 * A static holder that is never instantiated. dispatchApplyWindowInsets passes the insets straight
 * to the View method of the same name.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

// AndroidX ViewCompat's calls for API 21 to 29.
public final class ViewApi21Helper {
    private ViewApi21Helper() {
    }

    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }
}
