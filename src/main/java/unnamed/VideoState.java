/*
 * A mutable holder of one flag; muted starts false.
 */
package unnamed;

// An ad video's state: whether it is muted.
public final class VideoState {
    public boolean muted;
}
