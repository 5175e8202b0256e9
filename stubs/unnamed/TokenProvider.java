// Stand-in for Firebase Realtime Database's token provider (auth or app check, firebase-database),
// which is not served: the source it asks (a TokenBackend) and the executor its callback runs on.
package unnamed;

import java.util.concurrent.Executor;

public final class TokenProvider {
    public final Object backend;
    public final Executor callbackExecutor;

    public TokenProvider(Object backend, Executor callbackExecutor) {
        this.backend = backend;
        this.callbackExecutor = callbackExecutor;
    }
}
