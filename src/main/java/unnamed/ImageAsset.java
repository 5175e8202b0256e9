/*
 * getMainImage may throw RemoteException, so callers must handle a failed remote call.
 */
package unnamed;

import android.os.RemoteException;

// A native ad's image asset across the binder boundary.
public interface ImageAsset {
    WrappedObject getMainImage() throws RemoteException;
}
