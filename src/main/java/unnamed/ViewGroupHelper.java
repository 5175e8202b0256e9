/*
 * suppressLayout only asks for the insets to be applied again; it does not change whether layout
 * runs.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

/**
 * Asks for the window insets to be given to the content again once the action mode's bar comes or
 * goes (ViewCompat.requestApplyInsets).
 */
public final class ViewGroupHelper {
    private ViewGroupHelper() {
    }

    public static void suppressLayout(ViewGroup view) {
        ViewCompat.requestApplyInsets(view);
    }
}
