// Stand-in for the game's Play Billing connection (Play Billing is an app-store service, not
// served): the client is always connected, no product is offered and no purchase is owned.
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

public final class PurchaseHelper {
    public final BillingClient billingClient = new BillingClient();
    public ProductDetails productDetails;

    // No store to ask: the remove-ads product stays unknown.
    public final void queryProductDetails() {
    }

    // No store to ask: nothing is owned.
    public final void queryPurchases() {
    }

    // The stand-in client is always connected.
    public final void startConnection() {
    }
}
