package unnamed;

// A module the ads SDK's ServiceRegistry takes; the registry uses only the type.
public final class ListenerModule {
}
