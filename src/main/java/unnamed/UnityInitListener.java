/*
 * Bridges Unity Ads initialization callbacks to a RemoteInitListener reached through the delegate,
 * which must be a DelegateAdapter or the cast throws ClassCastException. Success calls
 * onInitialized; failure builds a message from the Unity error and text, maps it to an AdError2
 * and forwards that error's string form. A RemoteException from either remote call is caught, and
 * only LogHelper.checkErrorLevel runs.
 */
package unnamed;

import android.os.RemoteException;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitListener implements IUnityAdsInitializationListener {
    public final InitializationDelegate delegate;

    public UnityInitListener(InitializationDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onInitializationComplete() {
        InitializationDelegate currentDelegate = delegate;
        DelegateAdapter adapter = (DelegateAdapter) currentDelegate;
        adapter.getClass();
        try {
            ((RemoteInitListener) adapter.target).onInitialized();
        } catch (RemoteException e) {
            LogHelper.checkErrorLevel();
        }
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        // For example, error INTERNAL_ERROR with text "timeout" gives "Unity Ads initialization
        // failed: [INTERNAL_ERROR] timeout".
        String errorMessage = "Unity Ads initialization failed: [" + error + "] " + message;
        AdError2 adError = UnityErrorMapper.mapInitError(error, errorMessage);
        adError.toString();
        String errorString = adError.toString();
        InitializationDelegate currentDelegate = delegate;
        DelegateAdapter adapter = (DelegateAdapter) currentDelegate;
        adapter.getClass();
        try {
            ((RemoteInitListener) adapter.target).onInitializationError(errorString);
        } catch (RemoteException e) {
            LogHelper.checkErrorLevel();
        }
    }
}
