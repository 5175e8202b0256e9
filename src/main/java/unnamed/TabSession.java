/*
 * Immutable pair of the browser's component name and the binder interface used as the session
 * callback, both fixed at construction.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IInterface;

// A Custom Tabs session (CustomTabsSession): the browser's component and the session callback.
public final class TabSession {
    public final ComponentName componentName;
    public final IInterface callback;

    public TabSession(ComponentName componentName, IInterface callback) {
        this.componentName = componentName;
        this.callback = callback;
    }
}
