/*
 * Holds two public, mutable references, both null until something sets them.
 */
package unnamed;

// A media player's engine: its renderer slots and the analytics controller it reports to.
public final class PlaybackEngine {
    public RendererSlot[] entries;
    public GameController controller;
}
