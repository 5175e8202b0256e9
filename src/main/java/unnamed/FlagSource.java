package unnamed;

/**
 * Where measurement flags read their values from. Its callers here use only the type.
 */
public final class FlagSource {
}
