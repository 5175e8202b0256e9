/*
 * Handles the server reply to one outstanding put. It finishes the put only if the owner still
 * tracks this exact request under its key, then tells the owner the put is done.
 */
package unnamed;

import java.util.Map;

public final class PutResponseHandler implements ResponseListener {
    public final ConnectionManager owner;
    public final String tag;
    public final long key;
    public final PendingRequest pendingRequest;
    public final RequestResultCallback callback;

    public PutResponseHandler(ConnectionManager owner, String tag, long key, PendingRequest pendingRequest,
            RequestResultCallback callback) {
        this.owner = owner;
        this.tag = tag;
        this.key = key;
        this.pendingRequest = pendingRequest;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Map message) {
        PendingRequest toRemove = (PendingRequest) owner.outstandingPuts.get(key);
        if (owner.logger.isEnabled()) {
            owner.logger.log(tag + " response: " + message, null);
        }
        // The identity comparison keeps a reply from completing a different request that was later
        // stored under the same key.
        if (toRemove == pendingRequest) {
            owner.outstandingPuts.remove(Long.valueOf(key));
            String status = (String) message.get("s");
            // The reply must carry a String under "s"; "ok" reports success as (null, null), and
            // anything else passes that status along with the "d" reason.
            if (status.equals("ok")) {
                this.callback.onComplete(null, null);
            } else {
                String errorReason = (String) message.get("d");
                this.callback.onComplete(status, errorReason);
            }
        } else if (owner.logger.isEnabled()) {
            owner.logger.log("Ignoring on complete for put " + key + " because it was removed already.", null);
        }
        // Runs for matched and stale replies alike.
        owner.onPutFinished();
    }
}
