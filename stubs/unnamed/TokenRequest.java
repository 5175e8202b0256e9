// Stand-in for Firebase Realtime Database's token request (firebase-database), which is not
// served: with no provider there is no token, so the callback gets null, as for a signed-out user.
package unnamed;

import java.util.concurrent.Executor;

public final class TokenRequest implements Runnable {
    public final Executor callbackExecutor;
    public final AuthTokenCallback callback;
    public final byte kind;

    public TokenRequest(Executor callbackExecutor, AuthTokenCallback callback, byte kind) {
        this.callbackExecutor = callbackExecutor;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.callbackExecutor.execute(() -> this.callback.onSuccess(null));
    }
}
