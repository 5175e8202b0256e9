/*
 * An immutable pair of a failed ConnectionStatus and its client id, the same pair
 * ConnectionOwner.reportFailure takes.
 */
package unnamed;

// A failed connection's result and the id of the client that failed.
public class ConnectionResultHolder {
    public final ConnectionStatus result;
    public final int clientId;

    public ConnectionResultHolder(ConnectionStatus result, int clientId) {
        this.result = result;
        this.clientId = clientId;
    }
}
