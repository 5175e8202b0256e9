/*
 * A single shared Supplier whose get returns null on every call.
 */
package unnamed;

// A graph entry of the ads SDK with no dependencies; the SDK object it built is not bundled.
public final class PrimaryListener implements Supplier {
    /**
     * Shared instance; it holds no state.
     */
    public static final PrimaryListener INSTANCE = new PrimaryListener();

    @Override
    public Object get() {
        return null;
    }
}
