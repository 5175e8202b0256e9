package unnamed;

/**
 * Makes the mediation adapters. Its callers here use only the type.
 */
public final class AdapterFactory {
}
