/*
 * canShowAds gates all ads on the ad-free state, the ads switch and consent. loadAd starts at most
 * one load at a time and skips loading while the held ad is under an hour old. reset clears the
 * held ad and bumps requestId, so a load still in flight carries an id that no longer matches.
 */
package unnamed;

import android.os.SystemClock;

import java.lang.ref.WeakReference;

/**
 * The interstitial shown between deals: keeps at most one loaded ad, loads the next when none is
 * ready, and tells whether ads may be shown at all (no remove-ads purchase, consent settled).
 */
public final class InterstitialAdManager {
    // An interstitial is served for one hour after it loads.
    private static final long AD_LIFETIME_MILLIS = 3600000L;

    public WeakReference activityRef;
    public InterstitialAdHolder ad;
    // Elapsed realtime of the load; 0 while no ad is held.
    public long loadTime;
    public boolean initialized;
    public long cooldownUntil;
    public Runnable onDismissed;
    public boolean loading;
    // Counts requests, so a load that ends after a reset is not kept.
    public int requestId;
    public int loadedId;

    public static boolean canShowAds() {
        // Either the remove-ads purchase or a disabled ads flag blocks ads before consent is even
        // read.
        if (GlobalContext.isAdFree() || !GlobalContext.getAds().adsEnabled()) {
            return false;
        }
        AdConsentType consent = GlobalContext.getSettings().getAdConsentType();
        // Any other consent value means no ads.
        return consent == AdConsentType.OBTAINED || consent == AdConsentType.NOT_REQUIRED;
    }

    public static void recordEvent(String name, LoadError error) {
        Analytics.logParamEvent(name, "ad_error_code", String.valueOf(error.code));
    }

    public final boolean isAdFresh() {
        // Elapsed realtime keeps counting through deep sleep and ignores wall-clock changes, so
        // the hour is time that has really passed.
        return SystemClock.elapsedRealtime() - loadTime < AD_LIFETIME_MILLIS;
    }

    // One load at a time; a fresh ad needs no other.
    public final void loadAd() {
        if (loading || (ad != null && isAdFresh())) {
            return;
        }
        loading = true;
        // Each request gets a new id, and the callback carries that id so its result can be
        // matched against the latest request.
        requestId++;
        InterstitialAdHolder.load(GlobalContext.getContext(), new InterstitialLoadCallback(this, requestId));
    }

    // Drops the ad and any pending load, so the next loadAd starts afresh.
    public final void reset() {
        // Bumping the id makes any callback that still holds the older id differ from requestId.
        requestId++;
        loading = false;
        ad = null;
        loadTime = 0L;
    }
}
