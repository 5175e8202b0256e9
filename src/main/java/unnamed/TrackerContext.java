package unnamed;

// A module object of the ads component graph (DependencyGraph's tracker module).
public final class TrackerContext {
}
