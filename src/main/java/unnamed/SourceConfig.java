package unnamed;

// The config a combined ad source reads; nothing is configured here.
public class SourceConfig {
}
