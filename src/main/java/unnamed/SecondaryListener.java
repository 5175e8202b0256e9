/*
 * A stateless singleton whose get always returns null, so anything resolved through it is null.
 */
package unnamed;

// A graph entry of the ads SDK with no dependencies; the SDK object it built is not bundled.
public final class SecondaryListener implements Supplier {
    public static final SecondaryListener INSTANCE = new SecondaryListener();

    @Override
    public Object get() {
        return null;
    }
}
