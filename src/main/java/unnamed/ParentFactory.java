package unnamed;

// A module object of the ads component graph: the bindings built on it take it as their first argument.
public final class ParentFactory {
}
