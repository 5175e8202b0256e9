/*
 * A Runnable that reports a timed-out acknowledge through the listener's a, with result code -3
 * and a message; a acts only on code 0.
 */
package billing;

import m2.g_2;

/**
 * Answers an acknowledge request that got no reply in time with Play Billing's service timeout.
 */
public final class AcknowledgeTimeout implements Runnable {
    private final PurchaseResponseListener listener;

    public AcknowledgeTimeout(PurchaseResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(new g_2(-3, "Timeout communicating with service."));
    }
}
