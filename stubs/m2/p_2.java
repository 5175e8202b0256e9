// Stand-in for Play Billing's fixed results under the shrunk name BillingDataSource uses
// (com.android.billingclient:billing, an app-store service that is not served).
package m2;

public final class p_2 {
    // Play's billing API is too old to acknowledge a purchase
    public static final g_2 b = new g_2(3, "Google Play In-app Billing API version is less than 9");
    // an acknowledge request without a purchase token
    public static final g_2 i = new g_2(5, "Invalid purchase token.");
    // the client is not connected
    public static final g_2 l = new g_2(-1, "Service not connected.");
}
