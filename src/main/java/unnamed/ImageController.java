/*
 * Single-method remote interface; each applyScaleType call may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

// The ad service's side of a media image view; calls into it can fail remotely.
public interface ImageController {
    void applyScaleType(ScaleTypeWrapper scaleType) throws RemoteException;
}
