package unnamed;

// A source of the ads SDK's measurement values, handed to its component.
public interface MeasureSource {
}
