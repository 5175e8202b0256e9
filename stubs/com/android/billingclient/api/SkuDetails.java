// Stand-in for Play Billing's SkuDetails (com.android.billingclient:billing, under the shrunk member
// names BillingDataSource reads), an app-store service that is not served.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    // the details as Play sends them, parsed
    public final JSONObject b;

    public SkuDetails(String originalJson) throws JSONException {
        // Unlike the library, this accepts an empty productId or type.
        this.b = new JSONObject(originalJson);
    }
}
