/*
 * The owner-and-kind constructor leaves animator and cardViews null, which suits kind 2. The
 * HandLayout constructor fixes kind 0 and keeps the move's animator and card views. onAnimationEnd
 * branches on kind, and any other kind does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.briteren.android.cards.layout.HandLayout;

import java.util.List;

/**
 * Runs when an animation ends; the kind byte selects what for. Kind 2: the action mode's bar has
 * faded out, so it is hidden and its animation dropped. Kind 0: a hand layout's card move has
 * ended, so the cards are put back at their laid-out places.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final byte kind;
    public final ValueAnimator animator;
    public final List cardViews;

    public AnimationEndListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
        this.animator = null;
        this.cardViews = null;
    }

    public AnimationEndListener(HandLayout layout, ValueAnimator animator, List cardViews) {
        this.owner = layout;
        this.kind = 0;
        this.animator = animator;
        this.cardViews = cardViews;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.kind == 0) {
            HandLayout layout = (HandLayout) this.owner;
            // A newer move may have replaced this one; only the current move is cleared.
            if (layout.moveAnimator == this.animator) {
                layout.moveAnimator = null;
            }
            // Kind 0 needs the HandLayout constructor, because the other one leaves cardViews
            // null. Resetting translation and scale to identity leaves each card where layout
            // alone puts it.
            for (Object view : this.cardViews) {
                ((View) view).setTranslationX(0.0f);
                ((View) view).setTranslationY(0.0f);
                ((View) view).setScaleX(1.0f);
                ((View) view).setScaleY(1.0f);
            }
            // requestLayout runs after the reset so the next layout pass positions the cards from
            // their laid-out spots.
            layout.requestLayout();
        } else if (this.kind == 2) {
            // For kind 2 the owner must be a TypedHolder whose secondary is a DelegateHost;
            // otherwise these casts throw ClassCastException.
            DelegateHost host = (DelegateHost) ((TypedHolder) this.owner).secondary;
            host.hostView.setVisibility(View.GONE);
            // Clearing hostAnimator leaves the host holding no finished animator.
            host.hostAnimator = null;
        }
    }
}
