package unnamed;

// An optional module object of the ads component graph (DependencyGraph's measurement source).
public final class MeasurementSource {
}
