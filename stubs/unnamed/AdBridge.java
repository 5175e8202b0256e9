// Stand-in for Google Mobile Ads' remote ad manager interface (com.google.android.gms:play-services-ads),
// which is not served: a loaded interstitial would talk to the SDK's service through it.
package unnamed;

import android.os.RemoteException;

public interface AdBridge {
    void setFullScreenCallback(AdCallbackWrapper callback) throws RemoteException;
}
