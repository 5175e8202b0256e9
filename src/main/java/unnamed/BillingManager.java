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
}
