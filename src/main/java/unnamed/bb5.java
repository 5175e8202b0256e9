/*
 * Private constructor, so A is the only instance ever made.
 */
package unnamed;

// Tink's RegistryConfiguration (a shrunk library name): the global registry's configuration.
public final class bb5 {
    public static final bb5 A = new bb5();

    private bb5() {
    }
}
