package unnamed;

// The configuration an ads runtime component's session runs with.
public interface SessionConfig {
}
