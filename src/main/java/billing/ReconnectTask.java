/*
 * A Runnable that, on each run, calls the billing client's e with the data source itself as the
 * argument.
 */
package billing;

import com.briteren.android.cards.billing.BillingDataSource;

/**
 * Retries the connection to Google Play after a failed setup.
 */
public final class ReconnectTask implements Runnable {
    private final BillingDataSource source;

    public ReconnectTask(BillingDataSource source) {
        this.source = source;
    }

    @Override
    public void run() {
        source.billingClient.e(source);
    }
}
