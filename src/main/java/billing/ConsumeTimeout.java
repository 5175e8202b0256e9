/*
 * A Runnable that reports a timed-out consume through the listener's b. b drops the purchase from
 * the processed set, and with code -3 the SKU states stay unchanged.
 */
package billing;

import m2.g_2;

/**
 * Answers a consume request that got no reply in time with Play Billing's service timeout.
 */
public final class ConsumeTimeout implements Runnable {
    private final PurchaseResponseListener listener;

    public ConsumeTimeout(PurchaseResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.b(new g_2(-3, "Timeout communicating with service."));
    }
}
