/*
 * Holds only the context it was given; the constructor always sets connected to false and bridge
 * to null, so any code reading them must handle the unconnected case.
 */
package unnamed;

import android.content.Context;

// The ads event logger's connection to the Play services logging service. That service is not
// bundled, so the handle never connects and nothing is sent.
public final class BridgeHandle {
    public final Context context;
    public final boolean connected;
    public final Bridge bridge;

    public BridgeHandle(Context context) {
        this.context = context;
        this.connected = false;
        this.bridge = null;
    }
}
