/*
 * Both flags start false and are public, so direct field writes and the getters see the same
 * value.
 */
package unnamed;

// How a native ad is rendered: whether it shows and is active.
public final class RenderConfig {
    public boolean visible;
    public boolean active;

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isActive() {
        return this.active;
    }
}
