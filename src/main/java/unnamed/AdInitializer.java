/*
 * ensureInitialized returns at once, so callers may invoke it any number of times.
 */
package unnamed;

// Starts the ads SDK's runtime before a load; no ads are served here, so there is nothing to start.
public final class AdInitializer {
    public static void ensureInitialized() {
    }
}
