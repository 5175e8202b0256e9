/*
 * Both parts are created eagerly with the owner and never replaced.
 */
package unnamed;

// Owns media renderers: their event queue and registry.
public class RendererOwner {
    public final EventQueue queue = new EventQueue();
    public final MapRegistry registry = new MapRegistry();
}
