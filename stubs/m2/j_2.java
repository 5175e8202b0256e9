// Stand-in for Play Billing's SkuDetailsParams under the shrunk name BillingDataSource uses
// (com.android.billingclient:billing, not served).
package m2;

import java.util.ArrayList;

public final class j_2 {
    // the SKU type, "inapp" or "subs"
    public String a;
    // the SKU ids
    public ArrayList b;

    // The int is the shrinker's tag of a merged class; this stand-in has one kind only.
    public j_2(int kind) {
    }
}
