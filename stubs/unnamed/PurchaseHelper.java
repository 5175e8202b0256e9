// Stand-in for the game's Play Billing connection (Play Billing is an app-store service, not
// served): the client is always connected, the remove-ads product is known, no purchase is owned
// and a purchase flow ends unpaid.
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

public final class PurchaseHelper {
    public final BillingClient billingClient = new BillingClient();
    public ProductDetails productDetails;

    // The remove-ads product, as the store would describe it (its price and text are not shown).
    public final void queryProductDetails() {
        productDetails = new ProductDetails(BillingManager.REMOVE_ADS_SKU);
    }

    // No store to ask: nothing is owned.
    public final void queryPurchases() {
    }

    // The stand-in client is always connected.
    public final void startConnection() {
    }
}
