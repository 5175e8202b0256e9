/*
 * Holds a banner ad's context, request state, request config and settings, plus a parser assigned
 * later; loadAd accepts a request and returns without doing anything.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

// The ads SDK's banner manager: its state, request config, custom-size parser and settings.
public final class BannerAdManager {
    public final Context context;
    public final AdRequestState state;
    public final AdRequestConfig config;
    public final AdRequestConfig settings;
    /**
     * The constructor does not set it, so it stays null until assigned.
     */
    public Parser parser;

    public BannerAdManager(Context context, AdRequestState state, AdRequestConfig config, AdRequestConfig settings) {
        this.context = context;
        this.state = state;
        this.config = config;
        this.settings = settings;
    }

    // No ads are served here, so a load sends nothing.
    public final void loadAd(Object request) throws RemoteException {
    }
}
