package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the user's entitlements: reads them from the billing preferences at start, saves them, and
 * publishes them to observers.
 */
public final class BillingManager {
    public final Application application;
    public final SharedPreferences preferences;
    public StoredEntitlements entitlements;
    public final MutableLiveData purchasesLiveData = new MutableLiveData();
    // The Play Billing connection (none until one is set up) and the account whose purchases were
    // last looked at, with what is known of them.
    public Object purchaseHelper;
    public Object lastAccount;
    public PurchaseStatus status = PurchaseStatus.UNKNOWN;

    public BillingManager(Application application) {
        this.application = application;
        this.preferences = application.getSharedPreferences("billing", Context.MODE_PRIVATE);
        this.entitlements = new StoredEntitlements(preferences.getBoolean("adsRemoved", false),
                preferences.getString("purchaseToken", null));
    }

    public final void saveEntitlements() {
        preferences.edit()
                .putBoolean("adsRemoved", entitlements.adsRemoved)
                .putString("purchaseToken", entitlements.purchaseToken)
                .apply();
    }

    public final void notifyEntitlementsChanged() {
        purchasesLiveData.postValue(entitlements);
    }

    // The signed-in Google account: Play services sign-in is not served here, so there is none.
    public final BillingAccount currentAccount() {
        return null;
    }

    // Another account's purchases are not known yet: observers get the stored entitlements again.
    public final void onAccountChanged() {
        notifyEntitlementsChanged();
    }

    // Publishes the entitlements as they stand, e.g. after purchases were queried.
    public final void refresh() {
        notifyEntitlementsChanged();
    }
}
