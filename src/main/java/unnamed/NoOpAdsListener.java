/*
 * Implements AdServiceBase with no ad behind it. The setters and the show/present methods ignore
 * their arguments. The queries return false, null, an empty string, zero or a fresh empty Bundle.
 * Only loadAd and reloadAd act: each logs a warning that Google Play services is missing or out of
 * date, then posts a CallbackRunnable (index 10) to the UI-thread handler. That callback runs
 * later on that thread, after the load method has returned.
 */
package unnamed;

import android.os.Bundle;

public final class NoOpAdsListener extends AdServiceBase {
    /**
     * Returns false whatever load calls have been made.
     */
    @Override
    public final boolean isLoaded() {
        return false;
    }

    @Override
    public final void show(WrappedObject wrapper, boolean immersive) {
    }

    @Override
    public final void setEventCallback(EventCallback callback) {
    }

    @Override
    public final void setExpiration(long value) {
    }

    @Override
    public final void setImmersiveMode(boolean enabled) {
    }

    @Override
    public final String getIdentifier() {
        // Unlike getAdapterName, this returns null rather than an empty string, so callers must
        // check it.
        return null;
    }

    @Override
    public final void setRewardCallback(RewardCallback callback) {
    }

    @Override
    public final RewardItemInfo getRewardInfo() {
        return null;
    }

    @Override
    public final ResponseDetails getResponseDetails() {
        return null;
    }

    @Override
    public final void loadAd(AdRequestParams request, LoadCallback callback) {
        AdLogger.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Posting rather than calling directly means the callback never runs inside loadAd itself.
        UiThread.handler.post(new CallbackRunnable(callback, (byte) 10));
    }

    @Override
    public final void reloadAd(AdRequestParams request, LoadCallback callback) {
        AdLogger.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // reloadAd behaves the same way as loadAd.
        UiThread.handler.post(new CallbackRunnable(callback, (byte) 10));
    }

    @Override
    public final void setShowCallback(ShowCallback callback) {
    }

    @Override
    public final void present(WrappedObject wrapper) {
    }

    @Override
    public final String getAdapterName() {
        return "";
    }

    @Override
    public final long getLoadTime() {
        return 0L;
    }

    @Override
    public final Bundle getMetadata() {
        // Returns a new empty Bundle on each call, so nothing a caller puts into it is kept.
        return new Bundle();
    }

    @Override
    public final void setOptions(ListenerOptions options) {
    }

    @Override
    public final void setAdCallback(AdCallback callback) {
    }
}
