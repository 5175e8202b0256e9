/*
 * Toolbar subclass that exposes its menu providers, its item click listener and its menu mode
 * callback as public fields, so code outside the class can read and replace them.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The bundled toolbar, with its menu providers and its own item click listener (AndroidX keeps
 * both private).
 */
public class ToolbarView extends Toolbar {
    /**
     * A copy-on-write list lets code iterate the providers while others are added or removed,
     * without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<MenuProvider> menuProviders = new CopyOnWriteArrayList<>();
    public ToolbarItemListener onMenuItemClickListener;
    // Told when the toolbar's menu changes mode (TaggedHolder3's menu callback passes it on).
    public MenuCallback menuBuilderCallback;

    public ToolbarView(Context context) {
        super(context);
    }
}
