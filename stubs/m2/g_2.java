// Stand-in for Play Billing's BillingResult under the shrunk name BillingDataSource uses
// (com.android.billingclient:billing, an app-store service that is not served).
package m2;

public final class g_2 {
    // the response code: 0 OK, -1 service disconnected, 1 user canceled, 3 billing unavailable, ...
    public final int u;
    // the debug message
    public final String v;

    public g_2(int u, String v) {
        this.u = u;
        this.v = v;
    }
}
