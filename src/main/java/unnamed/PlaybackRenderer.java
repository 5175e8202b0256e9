/*
 * frameRendered starts false and any code may set it; the dispatcher is fixed at construction.
 */
package unnamed;

/**
 * A video renderer: whether a frame has been rendered, and where its events go.
 */
public final class PlaybackRenderer {
    public boolean frameRendered;
    public final EventDispatcher eventDispatcher;

    public PlaybackRenderer(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
