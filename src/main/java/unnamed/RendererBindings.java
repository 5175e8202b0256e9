/*
 * RENDERER is one shared lambda that always returns null; the private constructor stops instances
 * from being made.
 */
package unnamed;

// A no-dependency entry of the ads SDK's graph (the renderer stage); the object it gave is not bundled.
public final class RendererBindings {
    public static final InstanceProvider RENDERER = () -> null;

    private RendererBindings() {
    }
}
