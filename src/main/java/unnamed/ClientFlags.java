/*
 * The flag is created once, when the class loads, and defaults to false.
 */
package unnamed;

// A measurement client flag group (its flag's server name is not bundled; it keeps its default).
public final class ClientFlags {
    public static final Flag FLAG = FlagFactories.factory.createBooleanFlag("measurement.client_flag", false);
}
