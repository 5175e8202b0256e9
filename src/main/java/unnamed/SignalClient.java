/*
 * Stores its construction arguments and answers every state query with false. connect and
 * disconnect do nothing, so isConnected and isConnecting never change, and supportsV2 never
 * reports the second request version.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

// The ads cache service client. No Play-services service is bound here, so it never connects.
public final class SignalClient implements ClientWrapper4 {
    public final Context context;
    public final Looper looper;
    public final Object connectionCallbacks;
    public final Object failureListener;
    public final byte kind;

    public SignalClient(Context context, Looper looper, Object connectionCallbacks, Object failureListener, byte kind) {
        this.context = context;
        this.looper = looper;
        this.connectionCallbacks = connectionCallbacks;
        this.failureListener = failureListener;
        this.kind = kind;
    }

    /**
     * Returns at once without starting a connection, so the stored connection callbacks and
     * failure listener are never invoked.
     */
    public final void connect() {
    }

    public final boolean isConnected() {
        return false;
    }

    public final boolean isConnecting() {
        return false;
    }

    // whether the service takes the second version of the request call
    public final boolean supportsV2() {
        return false;
    }

    @Override
    public final void disconnect() {
    }
}
