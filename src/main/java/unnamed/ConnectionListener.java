/*
 * A one-method callback, given a ConnectionFailure that holds the error code.
 */
package unnamed;

/**
 * Told when a connection to a service fails (Play services' OnConnectionFailedListener).
 */
public interface ConnectionListener {
    void onConnectionFailed(ConnectionFailure connectionResult);
}
