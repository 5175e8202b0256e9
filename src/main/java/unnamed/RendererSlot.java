/*
 * info starts null and is mutable, so readers must allow for null.
 */
package unnamed;

// One renderer slot of a PlaybackEngine, with its renderer's info.
public final class RendererSlot {
    public RendererInfo info;
}
