/*
 * The owner is created together with the Renderers and is final.
 */
package unnamed;

// A player's media renderers and their owner.
public class Renderers {
    public final RendererOwner owner = new RendererOwner();
}
