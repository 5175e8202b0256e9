/*
 * Window callback whose update hook passes its window to WindowHelper.update; the constructor only
 * forwards to the base class.
 */
package unnamed;

import android.view.Window;

public final class ToolbarWindowCallback extends WindowCallbackBase {
    @Override
    public final void update() {
        WindowHelper.update(window);
    }

    public ToolbarWindowCallback(Window window, CallbackDelegate delegate) {
        super(window, delegate);
    }
}
