/*
 * Prepares the play menu's items before it shows and handles the item chosen.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * The play menu's handler: sets items up before the menu shows and acts on the chosen one.
 */
public interface MenuHandler {
    void prepareMenu(Menu menu);

    /**
     * Returns whether the selection was consumed.
     */
    boolean onMenuItemSelected(MenuItem item);
}
