/*
 * Defines the single flag measurement.service.enabled through FlagFactories, with default false.
 */
package unnamed;

// The measurement service's flag; not served, so it keeps its default.
public final class ServiceFlags {
    public static final Flag ENABLED = FlagFactories.factory.createBoolean("measurement.service.enabled", 0, false);
}
