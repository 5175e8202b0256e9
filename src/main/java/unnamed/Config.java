package unnamed;

/**
 * A component's configuration, handed from factory to factory.
 */
public final class Config {
}
