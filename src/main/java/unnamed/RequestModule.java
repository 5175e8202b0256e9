/*
 * A future callback that, on either outcome, clears the connector's current request under the
 * connector's lock and then drains the queue outside it.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

// Hears how a queued ads request ended (kind 8): the connector is free again and drains its queue.
public final class RequestModule implements FutureCallback {
    public final byte kind;
    public final ServiceConnector connector;
    public final AdRequest request;
    public final boolean flag;
    // as a player's wake-lock module: the held wake lock
    public Object wakeLock;

    public RequestModule(byte kind, ServiceConnector connector, AdRequest request, boolean flag) {
        this.kind = kind;
        this.connector = connector;
        this.request = request;
        this.flag = flag;
    }

    @Override
    public final void onSuccess(Object result) {
        finish();
    }

    @Override
    public final void onFailure(Throwable error) {
        finish();
    }

    /**
     * Success and failure end the same way; the result and the error are both ignored.
     */
    private void finish() {
        synchronized (connector) {
            // Clearing current under the connector's monitor keeps the write ordered with any
            // other code that synchronizes on the connector.
            connector.current = null;
        }
        // Called outside the synchronized block, so the connector's monitor is not held while the
        // queue drains.
        connector.drainQueue();
    }
}
