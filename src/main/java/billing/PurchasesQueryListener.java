/*
 * Receives an owned-purchases query result. On response code 0 it passes the purchase list to
 * processPurchases together with the in-app or the subscription SKU list, chosen by kind.
 */
package billing;

import com.briteren.android.cards.billing.BillingDataSource;

import java.util.List;

import m2.PurchasesResponseListener;
import m2.g_2;

/**
 * Answer to a query of owned purchases: kind 0 for in-app SKUs, 1 for subscriptions. The
 * purchases are processed against that kind's SKUs, so the ones not owned are marked unpurchased.
 */
public final class PurchasesQueryListener implements PurchasesResponseListener {
    private final BillingDataSource source;
    private final int kind;

    public PurchasesQueryListener(BillingDataSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void a(g_2 billingResult, List purchases) {
        // A failed query leaves the SKU states as they were.
        if (billingResult.u != 0) {
            return;
        }
        // Any kind other than 0 is treated as subscriptions.
        source.processPurchases(purchases, kind == 0 ? source.inAppSkus : source.subsSkus);
    }
}
