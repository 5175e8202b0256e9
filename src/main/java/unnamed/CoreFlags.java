/*
 * Holds only a static FlagFactory built with a null argument.
 */
package unnamed;

// The measurement SDK's core flags: each is made by FACTORY and keeps its default.
public final class CoreFlags {
    public static final FlagFactory FACTORY = new FlagFactory(null);
}
