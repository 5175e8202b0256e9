// Stand-in for Play Billing's ConsumeParams under the shrunk name BillingDataSource uses
// (com.android.billingclient:billing, not served).
package l3;

public final class c0_2 {
    // the purchase token
    public String t;
}
