// Stand-in for Play Billing's SkuDetailsResponseListener under the shrunk name BillingDataSource uses
// (com.android.billingclient:billing, not served).
package m2;

import java.util.ArrayList;

public interface k_2 {
    void e(g_2 billingResult, ArrayList skuDetailsList);
}
