package unnamed;

/** A toolbar's own listener for clicks on its menu items; its callers use only the type. */
public interface ToolbarItemListener {
}
