package unnamed;

// The config an ads loader runs with.
public class LoaderConfig {
}
