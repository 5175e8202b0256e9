// Stand-in for Play Billing's PurchasesUpdatedListener under the shrunk name BillingDataSource uses
// (com.android.billingclient:billing, not served).
package m2;

import java.util.List;

public interface i_2 {
    void d(g_2 billingResult, List purchases);
}
