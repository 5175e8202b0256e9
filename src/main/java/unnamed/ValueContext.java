package unnamed;

// A module object of the ads component graph (DependencyGraph's configuration module).
public final class ValueContext {
}
