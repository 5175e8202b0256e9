// Stand-in for Play Billing's Purchase (com.android.billingclient:billing, under the shrunk member names
// BillingDataSource reads), an app-store service that is not served; only a test makes one.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    // the signed purchase data, as Play sends it
    public final String a;
    // the Base64 signature of a
    public final String b;
    // a, parsed
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.b = signature;
        this.c = new JSONObject(originalJson);
    }

    // the purchase token
    public String a() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    // the SKUs bought: "productIds", or the older single "productId"
    public ArrayList<String> b() {
        ArrayList<String> skus = new ArrayList<>();
        if (c.has("productIds")) {
            JSONArray ids = c.optJSONArray("productIds");
            if (ids != null) {
                for (int i = 0; i < ids.length(); i++) {
                    skus.add(ids.optString(i));
                }
            }
        } else if (c.has("productId")) {
            skus.add(c.optString("productId"));
        }
        return skus;
    }

    // BillingDataSource keeps handled purchases in a HashSet; a query answers with new objects.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Purchase)) {
            return false;
        }
        Purchase other = (Purchase) o;
        return a.equals(other.a) && Objects.equals(b, other.b);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
