/*
 * Holds one flag factory with no source, shared by the whole process.
 */
package unnamed;

/**
 * The measurement SDK's shared flag factory. It has no source: Play services' flag provider is
 * not served here.
 */
public final class FlagFactories {
    public static final FlagFactory factory = new FlagFactory(null);
}
