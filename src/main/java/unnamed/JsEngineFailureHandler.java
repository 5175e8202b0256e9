/*
 * Turns a failed connection, an error result or an unavailable JavaScript engine into an exception
 * set on one TaskCompletionSource, so whoever waits on its task sees the failure.
 */
package unnamed;

public final class JsEngineFailureHandler implements ConnectionCallbacks, EngineAvailabilityListener, FailureHandler {
    public final TaskCompletionSource callback;

    public JsEngineFailureHandler(final JsEngine engine, final TaskCompletionSource callback) {
        this.callback = callback;
    }

    public JsEngineFailureHandler(final TaskCompletionSource callback) {
        this.callback = callback;
    }

    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult) {
        this.callback.setException(new RuntimeException("Connection failed."));
    }

    @Override
    public final void onError(final ErrorResult errorResult) {
        // The error result itself is set as the exception, unlike the other two callbacks, which
        // create new ones.
        callback.setException(errorResult);
    }

    @Override
    public final void onEngineUnavailable() {
        this.callback.setException(new EngineException("Cannot get Javascript Engine", (byte)1));
    }
}
