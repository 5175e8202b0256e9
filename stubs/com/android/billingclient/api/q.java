// Stand-in for Play Billing's result factory under its shrunk name (com.android.billingclient:billing,
// an app-store service that is not served).
package com.android.billingclient.api;

public final class q {
    public static BillingResult a(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
