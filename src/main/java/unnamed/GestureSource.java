package unnamed;

// An optional module object of the ads component graph (DependencyGraph's gesture source).
public final class GestureSource {
}
