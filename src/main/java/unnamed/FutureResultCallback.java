/*
 * The result arrives as Object, so implementations cast it themselves.
 */
package unnamed;

/**
 * Told how a future ended: with its value or with the error it failed with.
 */
public interface FutureResultCallback {
    void handleResult(Object result);

    void handleFailure(Throwable error);
}
