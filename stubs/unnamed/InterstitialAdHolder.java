// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms:play-services-ads), which is not
// served: a load always fails with no fill, so no interstitial exists to be shown.
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class InterstitialAdHolder {
    // The SDK's service behind a loaded ad; null as none is ever loaded.
    public AdBridge adInterface;

    private InterstitialAdHolder() {
    }

    // The network is not there: every request ends in no fill.
    public static void load(Context context, InterstitialCallbackBase callback) {
        // Fails before load returns; the SDK reports a load later, on the main thread.
        callback.onAdFailedToLoad(new LoadError(LoadError.NO_FILL, "No fill."));
    }

    public void show(Activity activity) {
    }
}
