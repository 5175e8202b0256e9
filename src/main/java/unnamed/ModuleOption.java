package unnamed;

// A module object of the ads component graph (DependencyGraph's window module).
public final class ModuleOption {
}
