/*
 * closePanel is the entry point: when asked, it reports the closing through notifyPanelClosed,
 * then marks the panel closed. panels, window and hasActionBar are never assigned in this class;
 * only window is read here.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

/**
 * The parts of AppCompat's window delegate that its panel menu callback reaches: the open panels,
 * the window, and whether the action bar is shown. AppCompat keeps these package-private.
 */
public class WindowDelegate {
    public PanelState[] panels;
    public Window window;
    public boolean hasActionBar;
    public boolean destroyed;

    /** Tells the window callback that an open panel closed, with the panel's own menu by default. */
    public void notifyPanelClosed(int featureId, PanelState panel, Menu menu) {
        if (menu == null) {
            menu = panel.menu;
        }
        if (!panel.isOpen || destroyed) {
            return;
        }
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback) {
            notifyPanelClosed(panel.featureId, panel, null);
        }
        // Cleared only after notifying, because notifyPanelClosed returns early for a panel that
        // is no longer open.
        panel.isOpen = false;
    }
}
