/*
 * Handles a click on a MenuBuilder item, with true meaning it was handled.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/** Asked to handle a click on an item of a menu; true when it was handled. */
public interface MenuItemHandler {
    boolean onMenuItemClick(MenuBuilder menu, MenuItem item);
}
