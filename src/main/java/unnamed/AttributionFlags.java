/*
 * Exposes one shared FlagFactory, built with a null argument, as FACTORY.
 */
package unnamed;

// The measurement SDK's attribution flags: each is made by FACTORY and keeps its default.
public final class AttributionFlags {
    public static final FlagFactory FACTORY = new FlagFactory(null);
}
