/*
 * Holds one process-wide flag registry.
 */
package unnamed;

// Where the ads SDK's numbered feature flags are defined (FeatureFlags).
public final class FlagRegistries {
    public static final FlagRegistry flags = new FlagRegistry();
}
