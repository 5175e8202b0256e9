/*
 * An immutable carrier of one int error code, passed to ConnectionListener.
 */
package unnamed;

/**
 * Why a connection to a service failed.
 */
public final class ConnectionFailure {
    public final int errorCode;

    public ConnectionFailure(int errorCode) {
        this.errorCode = errorCode;
    }
}
