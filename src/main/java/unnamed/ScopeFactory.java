package unnamed;

// Supplies an ads request's scope and the parser of its responses.
public class ScopeFactory implements ItemSet {
    public final AdScope scope;
    public final ResponseParser parser;

    public ScopeFactory(AdScope scope, ResponseParser parser) {
        this.scope = scope;
        this.parser = parser;
    }

    // The client info a signal listener group is made with; the SDK's is not bundled.
    public ClientInfo getClientInfo() {
        return new ClientInfo();
    }

    public ResponseParser createParser() {
        return parser;
    }

    @Override
    public Object get() {
        return scope;
    }
}
