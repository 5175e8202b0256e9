/*
 * Holds one public, mutable listener reference that starts null.
 */
package unnamed;

// Contains a frame's view; TaskRunnable2 kind 6 passes a window visibility on to it.
public final class FrameContainer {
    public VisibilityListener frameView;
}
