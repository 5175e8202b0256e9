/*
 * A static helper with a private constructor, which blocks instances; applyInsets acts only
 * through the controller it is given.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

// Hides the system bars from API 30 on; a swipe shows them for a moment.
public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static void applyInsets(WindowInsetsController controller) {
        // systemBars covers both the status bar and the navigation bar.
        controller.hide(WindowInsets.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
