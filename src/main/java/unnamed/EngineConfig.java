package unnamed;

// The config an ads JavaScript engine's web view is made with.
public class EngineConfig {
}
