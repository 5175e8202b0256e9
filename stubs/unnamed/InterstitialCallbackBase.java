// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (com.google.android.gms:play-services-ads),
// which is not served: the stand-in SDK only ever calls onAdFailedToLoad.
package unnamed;

public abstract class InterstitialCallbackBase {
    // ad: the loaded InterstitialAdHolder
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
