/*
 * a has an empty body, so any number of calls changes nothing.
 */
package unnamed;

// Tink's SignatureConfig (a shrunk library name): a() registers the signature key managers.
public final class li6 {
    private li6() {
    }

    // No key managers are bundled, so there is nothing to register.
    public static void a() {
    }
}
