/*
 * frameCallback is public, mutable and null until something sets it.
 */
package unnamed;

// An ad video player: where its events go.
public class PlayerAdapter {
    public FrameCallback frameCallback;
}
