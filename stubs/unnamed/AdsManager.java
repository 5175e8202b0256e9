// Stand-in for the game's ads manager over Google Mobile Ads, Unity Ads and Audience Network and
// Play Billing's remove-ads purchase (issue 16), which are not served: ads count as on for users who
// have not removed them, yet no ad is ever loaded or shown, and no purchase is started.
package unnamed;

import android.app.Activity;

public final class AdsManager {
    public static final AdsManager INSTANCE = new AdsManager();

    // The game runs with ads on; whether one shows is up to the (absent) networks.
    public boolean adsEnabled() {
        return true;
    }

    // The remove-ads choice is only listed where Play services are available, which they are not here.
    public void launchRemoveAdsPurchase(Activity activity) {
    }
}
