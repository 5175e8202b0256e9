/*
 * Loads the stored entitlements from the private "billing" preferences, then watches the
 * remove-ads product's state for the rest of the manager's life. A purchased state turns
 * adsRemoved on, saves it and posts it. Each change replaces the entitlements object rather than
 * editing it, and refresh and onAccountChanged only repost the current value.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import billing.SkuState;

import com.briteren.android.cards.billing.BillingDataSource;

/**
 * Holds the user's entitlements: reads them from the billing preferences at start, saves them, and
 * publishes them to observers.
 */
public final class BillingManager {
    // The remove-ads product's id in the Play Console; the sources do not name it.
    public static final String REMOVE_ADS_SKU = "remove_ads";
    public final Application application;
    public final SharedPreferences preferences;
    public StoredEntitlements entitlements;
    public final MutableLiveData purchasesLiveData = new MutableLiveData();
    // The Play Billing connection (none until one is set up) and the account whose purchases were
    // last looked at, with what is known of them.
    public Object purchaseHelper;
    public Object lastAccount;
    public PurchaseStatus status = PurchaseStatus.UNKNOWN;
    // Connects to Play at start and asks which purchases the user owns.
    public final BillingDataSource dataSource;

    public BillingManager(Application application) {
        this.application = application;
        this.preferences = application.getSharedPreferences("billing", Context.MODE_PRIVATE);
        // Missing keys fall back to ads not removed and no token, as on a first launch.
        this.entitlements = new StoredEntitlements(preferences.getBoolean("adsRemoved", false),
                preferences.getString("purchaseToken", null));
        this.purchaseHelper = new PurchaseHelper();
        this.dataSource = new BillingDataSource(application, new String[] {REMOVE_ADS_SKU});
        // A verified purchase of the product removes ads. An unpurchased answer leaves the stored
        // entitlements alone, so ads removed by the legacy ad choice stay removed.
        ((MutableLiveData) dataSource.skuStateLiveDataMap.get(REMOVE_ADS_SKU)).observeForever(state -> {
            if ((state == SkuState.SKU_STATE_PURCHASED || state == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
                    && !entitlements.adsRemoved) {
                entitlements = new StoredEntitlements(true, entitlements.purchaseToken);
                saveEntitlements();
                notifyEntitlementsChanged();
            }
        });
    }

    // Whether ads are removed, as the analytics events report it ("true" or "false").
    public final String getRemoveAdsState() {
        return String.valueOf(entitlements.adsRemoved);
    }

    public final void saveEntitlements() {
        // apply changes the in-memory preferences at once and writes to disk in the background, so
        // the caller is not blocked.
        preferences.edit()
                .putBoolean("adsRemoved", entitlements.adsRemoved)
                .putString("purchaseToken", entitlements.purchaseToken)
                .apply();
    }

    public final void notifyEntitlementsChanged() {
        // postValue may be called from any thread. Observers get the value later on the main
        // thread, and several posts made before then deliver only the last one.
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
