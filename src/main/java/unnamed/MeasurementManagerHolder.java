package unnamed;

// Holds the Privacy Sandbox measurement manager for the measurement signal; nothing is called on it here.
public interface MeasurementManagerHolder {
}
