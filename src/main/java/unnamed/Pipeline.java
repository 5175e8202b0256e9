package unnamed;

/**
 * A chain of steps a request goes through.
 */
public final class Pipeline {
}
