/*
 * One static call passes the flag straight to ViewGroup.suppressLayout; true stops layout passes
 * and false lets them run again.
 */
package unnamed;

import android.view.ViewGroup;

// AndroidX transition's ViewGroupUtils: stops or restarts layout passes of a group while it animates.
public final class LayoutSuppression {
    private LayoutSuppression() {
    }

    // Public from API 29; below it the hidden method may be missing (NoSuchMethodError).
    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        viewGroup.suppressLayout(suppress);
    }
}
