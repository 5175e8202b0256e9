/*
 * Like FrameContainer, holds one public, mutable listener reference that starts null.
 */
package unnamed;

// Hosts a frame's view; TaskRunnable2 kind 5 passes a window visibility on to it.
public final class FrameHost {
    public VisibilityListener frameView;
}
