/*
 * Pairs a toolbar's DecorToolbar wrapper with the Window.Callback it reports to, so that code
 * acting as the action bar reaches both through one immutable value.
 */
package unnamed;

import android.view.Window;

import androidx.appcompat.widget.DecorToolbar;

/**
 * An action bar drawn by a toolbar: the toolbar's wrapper and the window callback its menu reports to.
 */
public final class ToolbarHost {
    public final DecorToolbar toolbarWrapper;
    public final Window.Callback windowCallback;

    public ToolbarHost(DecorToolbar toolbarWrapper, Window.Callback windowCallback) {
        this.toolbarWrapper = toolbarWrapper;
        this.windowCallback = windowCallback;
    }
}
