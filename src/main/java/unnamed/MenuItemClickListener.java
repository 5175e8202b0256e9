/*
 * Wraps a toolbar so that menu item clicks can be handed to it.
 */
package unnamed;

/** A menu view's item click listener that hands the clicks to the toolbar it holds. */
public final class MenuItemClickListener {
    /**
     * Held untyped, so users must cast it back to the toolbar.
     */
    public final Object value;

    public MenuItemClickListener(Object toolbar) {
        this.value = toolbar;
    }
}
