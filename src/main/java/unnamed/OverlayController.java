/*
 * Holds the window manager, typed only as Object, and the overlay view now shown; it has no
 * behaviour of its own.
 */
package unnamed;

import android.view.View;

/** Shows a view as a window overlay (through its WindowManager) and takes it away. */
public class OverlayController {
    public Object windowManager;
    // the overlay now shown, or null
    public View overlayView;
}
