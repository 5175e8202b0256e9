/*
 * Relays Android's bind callbacks to a ServiceConnectionManager: a connection hands the binder to
 * a TaggedRunnable, and a disconnection clears the manager's service.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

// A service connection manager's binding: when connected, the manager takes the service and runs what waited.
public final class ServiceConnectionListener implements ServiceConnection {
    public final Object manager;
    public final byte kind;

    public ServiceConnectionListener(ServiceConnectionManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The task runs right away on the callback's thread, given this listener and the binder,
        // with tag 27.
        new TaggedRunnable(this, binder, (byte) 27).run();
    }

    /**
     * Only service is cleared; manager is typed Object, so the cast relies on the constructor's
     * argument.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        ((ServiceConnectionManager) manager).service = null;
    }
}
