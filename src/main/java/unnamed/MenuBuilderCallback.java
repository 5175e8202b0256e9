/*
 * Receives a MenuBuilder when the menu changes mode.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/** Told when a menu changes mode (MenuBuilder.Callback's onMenuModeChange). */
public interface MenuBuilderCallback {
    void forwardMenu(MenuBuilder menu);
}
