/*
 * Handles the result of one interstitial ad load for an InterstitialAdManager, tagged with the
 * request id it was issued for. On success the ad is stored in the manager along with its id and
 * load time. On failure the error is recorded and a reset task is posted to run a minute later.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class InterstitialLoadCallback extends InterstitialCallbackBase {
    public final InterstitialAdManager owner;
    public final int requestedId;

    public InterstitialLoadCallback(InterstitialAdManager owner, int requestedId) {
        this.owner = owner;
        this.requestedId = requestedId;
    }

    /**
     * Keeps the ad only if ads are still enabled and no reset or newer request came after this
     * one; otherwise the manager is reset.
     */
    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAdManager manager;
        InterstitialAdHolder loaded = (InterstitialAdHolder) obj;
        // Throws NullPointerException if the loaded ad is null, before any manager state changes.
        loaded.getClass();
        manager = this.owner;
        // Cleared first so the manager stops counting as loading on every path that follows.
        manager.loading = false;
        if (!InterstitialAdManager.canShowAds()) {
            manager.reset();
            return;
        }
        AppFlags flags = AppFlags.INSTANCE;
        if (this.requestedId != manager.requestId) {
            manager.reset();
            return;
        }
        manager.ad = loaded;
        manager.loadedId = this.requestedId;
        // elapsedRealtime is monotonic, so an ad age measured from this value is not affected by
        // wall-clock changes.
        manager.loadTime = SystemClock.elapsedRealtime();
        FirebaseAnalytics analytics = AnalyticsLogger.firebaseAnalytics;
        AnalyticsLogger.logEvent("ad_interstitial_loaded");
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        InterstitialAdManager.recordEvent("ad_interstitial_failed_to_load", error);
        ResetTask resetTask = new ResetTask(this.owner, (byte) 0);
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = resetTask;
        // 60000 ms is a one-minute delay on the main thread before the ResetTask runs.
        handler.postDelayed(runnable, 60000L);
    }
}
