package unnamed;

// The config of ad attribution reporting.
public class AttributionConfig {
}
