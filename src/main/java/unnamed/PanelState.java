/*
 * Mutable record of one window panel: its feature id, menu builder and open flag, all public.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/** One panel of a window (AppCompat's panel feature state): its feature id, menu and whether it is open. */
public class PanelState {
    public int featureId;
    public MenuBuilder menu;
    public boolean isOpen;
}
