// Stand-in for Play Billing's PurchasesResponseListener (com.android.billingclient:billing, not served),
// whose shrunk name the first commit does not give: the answer to b_2.c, a query of owned purchases.
package m2;

import java.util.List;

public interface PurchasesResponseListener {
    void a(g_2 billingResult, List purchases);
}
