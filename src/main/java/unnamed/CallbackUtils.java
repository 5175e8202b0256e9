/*
 * Answers a callback with a failure status event straight away, so a caller waiting on the
 * callback still gets a result.
 */
package unnamed;

// Completes a remote call's callback when the call could not be made.
public final class CallbackUtils {
    // the service refused the call: the callback gets an internal error
    public static void reportSecurityFailure(ResultCallback callback) {
        callback.onResult(new StatusEvent(8));
    }
}
