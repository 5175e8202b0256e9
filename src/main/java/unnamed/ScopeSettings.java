package unnamed;

// An ads scope's request settings: its name and the session it gives.
public final class ScopeSettings {
    public String name;

    public Session session() {
        return new Session();
    }
}
