// Stand-in for the Play services holder of a client (kind 29 keeps the Play Games sign-in client).
package unnamed;

public final class ClientHolder {
    public final Object client;
    public final byte kind;

    public ClientHolder(Object client, byte kind) {
        this.client = client;
        this.kind = kind;
    }
}
