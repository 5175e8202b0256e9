/*
 * Its callback takes a StatusParcel and may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

// Told across the binder which preloaded ads are available.
public interface AdsAvailableListener {
    void onAdsAvailable(StatusParcel status) throws RemoteException;
}
