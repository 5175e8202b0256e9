// Stand-in for Play Billing's BillingClient (com.android.billingclient:billing), an app-store service
// that is not served: it is connected, and a purchase flow ends unpaid.
package com.android.billingclient.api;

import android.app.Activity;

public class BillingClient {
    /**
     * Unlike the library's client, this one is ready without any connection being set up first.
     */
    public boolean isReady() {
        return true;
    }

    // No store here to show the flow: it ends at once as a purchase the user did not make
    // (USER_CANCELED), so nothing is bought.
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return BillingResult.newBuilder()
                .setResponseCode(1)
                .setDebugMessage("Play Billing is a stand-in here: nothing can be bought")
                .build();
    }
}
