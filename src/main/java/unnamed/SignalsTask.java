/*
 * get always returns null, so any consumer must cope with a null value. INSTANCE is the one shared
 * entry.
 */
package unnamed;

// A graph entry of the ads SDK with no dependencies; the SDK object it built is not bundled.
public final class SignalsTask implements Supplier {
    public static final SignalsTask INSTANCE = new SignalsTask();

    @Override
    public Object get() {
        return null;
    }
}
