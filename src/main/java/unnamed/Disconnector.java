/*
 * Holds one client fixed at construction and forwards disconnect to it, with no state of its own.
 */
package unnamed;

// Play services' per-API call runner (GoogleApiManager's): the client it drives.
public class Disconnector {
    public final ClientBase client;

    public Disconnector(ClientBase client) {
        this.client = client;
    }

    public void disconnect() {
        client.disconnect();
    }
}
