/*
 * Callback with separate paths for a successful result and for a Throwable failure.
 */
package unnamed;

/** Told how an asynchronous call ended: with its result or with the failure. */
public interface DispatchCallback {
    void dispatch(Object result);

    void onFailure(Throwable failure);
}
