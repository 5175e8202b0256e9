/*
 * Both ServiceConnection callbacks have empty bodies. The binder passed on connect is not stored
 * and a disconnect clears nothing, so binding through this object changes no state.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

// The install referrer client's connection to the store's service; no store is bound here.
public class ReferrerServiceConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
