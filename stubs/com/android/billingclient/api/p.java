// Stand-in for Play Billing's client implementation under its shrunk name (com.android.billingclient:billing,
// an app-store service that is not served): it logs the results it gives; nothing is sent here.
package com.android.billingclient.api;

import unnamed.BillingLogReason;

public final class p {
    // logs a result given to a request of the type, for the reason
    public void Y(int requestType, BillingResult result, BillingLogReason reason) {
    }
}
