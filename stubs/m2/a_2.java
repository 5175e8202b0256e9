// Stand-in for Play Billing's AcknowledgePurchaseParams under the shrunk name BillingDataSource uses
// (com.android.billingclient:billing, not served).
package m2;

public final class a_2 {
    // the purchase token
    public String u;
}
