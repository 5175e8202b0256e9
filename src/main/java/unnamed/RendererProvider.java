/*
 * A shared singleton whose get always returns null, so callers must cope with having no renderer.
 */
package unnamed;

// The ads component graph's provider of the app-open renderer; the SDK object is not bundled, so it gives none.
public final class RendererProvider implements Provider2 {
    public static final RendererProvider INSTANCE = new RendererProvider();

    @Override
    public final Object get() {
        return null;
    }
}
