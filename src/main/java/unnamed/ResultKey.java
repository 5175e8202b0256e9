package unnamed;

/**
 * The key a pending result is reported under. Its callers here use only the type.
 */
public final class ResultKey {
}
