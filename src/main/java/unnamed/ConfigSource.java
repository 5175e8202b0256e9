package unnamed;

// A source of an ads component's configuration.
public interface ConfigSource {
}
