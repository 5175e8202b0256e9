/*
 * An abstract holder that ties a manager, a client and a key together. connected starts false and
 * accountAccessor and scopes start null until their users set them; subclasses decide how a failed
 * connection is handled.
 */
package unnamed;

/**
 * Binds an API client (a ServiceClient) to the manager: the account accessor and scopes it was
 * granted, and whether it is connected.
 */
public abstract class ClientBinding {
    public final Object manager;
    public final Object client;
    public final Object apiKey;
    public boolean connected;
    public Object accountAccessor;
    public Object scopes;

    public ClientBinding(ApiManager manager, ServiceClient client, ApiKey apiKey) {
        this.manager = manager;
        this.client = client;
        this.apiKey = apiKey;
    }

    public abstract void onConnectionFailed(ConnectionOutcome outcome);
}
