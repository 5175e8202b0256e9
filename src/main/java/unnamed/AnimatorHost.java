/*
 * A mutable slot for the current animation's listener, null between animations.
 */
package unnamed;

// Holds the listener of its running animation; cleared when the animation's end task runs.
public class AnimatorHost {
    public Object listener;
}
