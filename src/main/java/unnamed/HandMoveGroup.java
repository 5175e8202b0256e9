/*
 * One queued animation step for a hand. When it starts, it removes itself from its animator's
 * queue and slides each given card view from its old place to its new one over the group's
 * duration.
 */
package unnamed;

import android.view.animation.TranslateAnimation;

import java.util.List;

// One queued step of a hand's card moves (CardMoveViews, each view laid out at its target) into a prepared hand.
public final class HandMoveGroup {
    public final HandAnimator animator;
    public final PreparedHand preparedHand;
    public final List animations;
    public final long duration;

    public HandMoveGroup(HandAnimator animator, PreparedHand preparedHand, List animations, long duration) {
        this.animator = animator;
        this.preparedHand = preparedHand;
        this.animations = animations;
        this.duration = duration;
    }

    // Leaves the queue and slides each view from its start to where it is laid out.
    public final void animate(List moves) {
        // Removing the group first means a listener walking the queue does not start this group
        // again.
        animator.groups.remove(this);
        for (Object o : moves) {
            CardMoveView move = (CardMoveView) o;
            // Each slide starts offset by the distance from the start to the target and ends at
            // zero offset. For example, a card moving from left 50 to left 200 starts 150 pixels
            // to the left and ends where it is laid out.
            TranslateAnimation slide = new TranslateAnimation(move.fromPosition.left - move.toPosition.left, 0,
                    move.fromPosition.top - move.toPosition.top, 0);
            slide.setDuration(duration);
            move.view.startAnimation(slide);
        }
    }
}
