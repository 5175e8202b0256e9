/*
 * A stateless singleton Supplier whose get returns null on every call.
 */
package unnamed;

// A graph entry of the ads SDK with no dependencies; the SDK object it built is not bundled.
public final class DefaultTask implements Supplier {
    public static final DefaultTask INSTANCE = new DefaultTask();

    @Override
    public Object get() {
        return null;
    }
}
