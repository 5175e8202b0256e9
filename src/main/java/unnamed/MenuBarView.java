/*
 * Extends the AndroidX action menu view with public fields for the click listener and menu
 * callback.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.ActionMenuView;

/**
 * The bundled action menu view, with the item click listener and menu callback that AndroidX keeps
 * package-private.
 */
public class MenuBarView extends ActionMenuView {
    /**
     * Both start null; whoever builds the view assigns them before clicks or mode changes arrive.
     */
    public MenuItemClickListener onMenuItemClickListener;
    public MenuBuilderCallback menuBuilderCallback;

    public MenuBarView(Context context) {
        super(context);
    }
}
