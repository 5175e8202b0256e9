/*
 * Connects a ValueAnimator to HandLayout.interpolateCards. On every frame it passes along the card
 * views, arrangement, card order and start rectangles captured when the animation was built.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.briteren.android.cards.layout.HandLayout;

import java.util.ArrayList;

/**
 * Moves a hand's card views from their snapshot rectangles to their laid-out ones as a hand
 * rearrangement animates.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ArrayList cardViews;
    public final ArrangementSnapshot arrangement;
    public final ArrayList cardOrder;
    public final ArrayList startRects;

    public AnimationUpdateListener(ArrayList cardViews, ArrangementSnapshot arrangement, ArrayList cardOrder,
            ArrayList startRects) {
        this.cardViews = cardViews;
        this.arrangement = arrangement;
        this.cardOrder = cardOrder;
        this.startRects = startRects;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // getAnimatedFraction is the progress after the animator's interpolator, so that
        // interpolator shapes how the cards move.
        HandLayout.interpolateCards(this.cardViews, this.arrangement, this.cardOrder, this.startRects,
                animation.getAnimatedFraction());
    }
}
