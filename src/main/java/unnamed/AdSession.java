/*
 * An immutable pair of the BitSetHolder settings and the SerialExecutor, both fixed at
 * construction and never replaced.
 */
package unnamed;

/** An ad session made from its settings, whose callbacks run on the given executor. */
public final class AdSession {
    public final BitSetHolder config;
    public final SerialExecutor executor;

    public AdSession(BitSetHolder config, SerialExecutor executor) {
        this.config = config;
        this.executor = executor;
    }
}
