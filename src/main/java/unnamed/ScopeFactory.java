package unnamed;

// Supplies an ads request's scope and the parser of its responses.
public class ScopeFactory implements ItemSet {
    public final AdScope scope;
    public final ResponseParser parser;

    public ScopeFactory(AdScope scope, ResponseParser parser) {
        this.scope = scope;
        this.parser = parser;
    }

    // The request settings this scope gives: its name and session.
    public final ScopeSettings settings = new ScopeSettings();

    // The service component the signal collectors read; the SDK's is not bundled.
    public final SignalComponent component = new SignalComponent();

    // The ad identity the identity signal reads; the SDK's is not bundled.
    public Identity getIdentity() {
        return new Identity();
    }

    // Each call gives a new request config.
    public Config2 createConfig() {
        return new Config2();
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
