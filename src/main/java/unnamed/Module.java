package unnamed;

// A module object of the ads component graph (DependencyGraph's executor module).
public final class Module {
}
