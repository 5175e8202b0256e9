/*
 * Hands the stored token listener to a static UnityAds method when run: type 0 calls b, and any
 * other byte value, negatives included, calls f.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.UnityAds;

public final class TokenListenerRunnable implements Runnable {
    public final byte type;
    public final IUnityAdsTokenListener listener;


    public TokenListenerRunnable(IUnityAdsTokenListener tokenListener, byte b) {
        this.type = b;
        this.listener = tokenListener;
    }

    @Override
    public final void run() {
        byte type = this.type;
        IUnityAdsTokenListener listener = this.listener;
        switch (type) {
            case 0:
                UnityAds.b(listener);
                return;
            default:
                UnityAds.f(listener);
                return;
        }
    }
}
