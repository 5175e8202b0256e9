package unnamed;

/**
 * What is known of a mediation adapter. Its callers here use only the type.
 */
public final class AdapterInfo {
}
