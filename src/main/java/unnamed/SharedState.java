/*
 * get always returns null, so any consumer must cope with a null value. INSTANCE is the one shared
 * entry.
 */
package unnamed;

// A graph entry of the ads SDK with no dependencies; the SDK object it built is not bundled.
public final class SharedState implements Supplier {
    public static final SharedState INSTANCE = new SharedState();

    @Override
    public Object get() {
        return null;
    }
}
