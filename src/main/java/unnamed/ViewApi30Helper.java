/*
 * Keeps a view and a kind for TaggedHolder3: the view can be replaced, the kind is fixed. The
 * static method only forwards the insets to the view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

// From API 30 on, the holder TaggedHolder3 keeps for a view (the soft keyboard is reached through the view's window).
public final class ViewApi30Helper {
    public final byte kind;
    public View view;

    public ViewApi30Helper(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    // AndroidX ViewCompat's API 30 call: the insets handed down the view's hierarchy.
    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }
}
