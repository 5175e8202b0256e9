/*
 * A per-purchase callback for acknowledge (a) and consume (b) results. On response code 0 it posts
 * a new SkuState to the live data of every SKU the purchase covers, found in the data source's
 * map.
 */
package billing;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.briteren.android.cards.billing.BillingDataSource;

import m2.g_2;

/**
 * Answer to an acknowledge (a) or consume (b) request for one purchase.
 */
public final class PurchaseResponseListener {
    private final BillingDataSource source;
    private final Purchase purchase;

    public PurchaseResponseListener(BillingDataSource source, Purchase purchase) {
        this.source = source;
        this.purchase = purchase;
    }

    // acknowledged: its SKUs are now owned for good
    public void a(g_2 billingResult) {
        if (billingResult.u == 0) {
            setSkuStates(SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED);
        }
    }

    // consumed: the purchase may be made again, and may be consumed again if it comes back
    public void b(g_2 billingResult) {
        // Done before the code is checked, so even a failed consume lets the purchase be processed
        // again.
        source.processedPurchases.remove(purchase);
        if (billingResult.u == 0) {
            setSkuStates(SkuState.SKU_STATE_UNPURCHASED);
        }
    }

    private void setSkuStates(SkuState state) {
        for (String sku : purchase.b()) {
            // postValue may be called from any thread, unlike setValue; a SKU with no live data
            // entry is skipped.
            MutableLiveData liveData = (MutableLiveData) source.skuStateLiveDataMap.get(sku);
            if (liveData != null) {
                liveData.postValue(state);
            }
        }
    }
}
