/*
 * Two callbacks that a menu model calls: selection returns a boolean to the menu, and a mode
 * change returns nothing.
 */
package unnamed;

import android.view.MenuItem;

// A menu's callback: told when an item is picked and when the menu changes mode.
public interface ActionListener {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
