// Stand-in for Play Billing's BillingClientStateListener under the shrunk name BillingDataSource uses
// (com.android.billingclient:billing, not served).
package m2;

public interface c_2 {
    // the connection is set up, or failed with the result's code
    void c(g_2 billingResult);
}
