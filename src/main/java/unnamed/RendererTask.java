/*
 * A stateless singleton Supplier; get always returns null, so every call site receives the same
 * result.
 */
package unnamed;

// A graph entry of the ads SDK with no dependencies; the SDK object it built is not bundled.
public final class RendererTask implements Supplier {
    public static final RendererTask INSTANCE = new RendererTask();

    @Override
    public Object get() {
        return null;
    }
}
