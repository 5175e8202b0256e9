/*
 * Receives the menu model whose mode changed.
 */
package unnamed;

/** Told when a menu changes mode, e.g. before its overflow opens. */
public interface MenuCallback {
    void onMenuModeChange(MenuModel menu);
}
