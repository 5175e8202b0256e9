/*
 * Keeps listeners in a copy-on-write list with an optional pending binding per listener, and runs
 * a callback after every removal.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry2 {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public final HashMap pendingWork = new HashMap<>();
    public final Runnable emptyCallback;

    public ListenerRegistry2(Runnable emptyCallback) {
        this.emptyCallback = emptyCallback;
    }

    public final void removeListener(MenuCallback callback) {
        listeners.remove(callback);
        // Removal also detaches the binding's token from its owner; emptyCallback runs on every
        // call, even when nothing was registered.
        ProviderBinding tokenHolder = (ProviderBinding) pendingWork.remove(callback);

        if (tokenHolder != null) {
            tokenHolder.owner.remove(tokenHolder.token);
            tokenHolder.token = null;
        }

        emptyCallback.run();
    }
}
