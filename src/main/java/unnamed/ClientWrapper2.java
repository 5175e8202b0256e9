package unnamed;

// An ads client wrapped over its ClientFactory2.
public final class ClientWrapper2 {
    public final ClientFactory2 factory;

    public ClientWrapper2(ClientFactory2 factory) {
        this.factory = factory;
    }
}
