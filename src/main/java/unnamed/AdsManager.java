/*
 * A singleton whose adsEnabled always returns true. launchRemoveAdsPurchase casts the given
 * activity to PreferencesActivityBase and calls its launchPurchaseFlow, so passing any other
 * Activity throws ClassCastException.
 */
package unnamed;

import android.app.Activity;

/**
 * The game's ads manager (the application's adsManager): whether ads are on, and the remove-ads
 * purchase that the settings' ad choice starts. The ad networks themselves are stand-ins that
 * load and show no ad.
 */
public final class AdsManager {
    public static final AdsManager INSTANCE = new AdsManager();

    // The game runs with ads on; whether one shows is up to the (absent) networks.
    public boolean adsEnabled() {
        return true;
    }

    // The purchase flow is the screen's own, over the billing manager's Play Billing connection.
    public void launchRemoveAdsPurchase(Activity activity) {
        ((PreferencesActivityBase) activity).launchPurchaseFlow();
    }
}
