// Stand-in for Play Billing's ProductDetails (com.android.billingclient:billing), an app-store service
// that is not served: the game only passes it on to the purchase flow.
package com.android.billingclient.api;

public final class ProductDetails {
    public final String productId;

    /**
     * The library builds this from JSON, not from an id.
     */
    public ProductDetails(String productId) {
        this.productId = productId;
    }
}
