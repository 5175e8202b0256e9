/*
 * Animates a played card from its hand to its place on the table. One animator drives the view's
 * translation, scale and rotation and records the in-between rectangle and angle, and a countdown
 * is told once the card arrives. animateHand only waits out the same duration for the hand's side.
 * Set the bounds, rotations and duration before calling either method.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.briteren.android.cards.layout.HandLayout;

import java.util.List;

/**
 * A played card's flight from its hand to its trick slot: the card view moves from startBounds to
 * targetBounds and turns from startRotation to targetRotation in duration ms. currentBounds and
 * currentRotation say where the flight stands.
 */
public final class CardAnimation {
    public Position startBounds;
    public Position targetBounds;
    public Position currentBounds;
    public int startRotation;
    public int targetRotation;
    public int currentRotation;
    public long duration;

    /**
     * Moves, scales and turns the view from the start to the target; join counts down once when
     * the card lands.
     */
    public final void animateView(final View view, final CountdownRunner join) {
        final Position start = startBounds;
        final Position target = targetBounds;
        // Moves the view's centre onto the target's centre. E.g. start 0..100 and target 200..300
        // give dx = (200 + 300 - 0 - 100) / 2 = 200.
        final float dx = (target.left + target.right - start.left - start.right) / 2.0f;
        final float dy = (target.top + target.bottom - start.top - start.bottom) / 2.0f;
        // The float cast keeps 60 / 120 at 0.5 rather than 0, and a zero start size keeps the
        // scale at 1 instead of dividing by zero.
        final float scaleX = start.width == 0 ? 1.0f : (float) target.width / start.width;
        final float scaleY = start.height == 0 ? 1.0f : (float) target.height / start.height;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (Float) animation.getAnimatedValue();
                view.setTranslationX(dx * f);
                view.setTranslationY(dy * f);
                view.setScaleX(1.0f + (scaleX - 1.0f) * f);
                view.setScaleY(1.0f + (scaleY - 1.0f) * f);
                // Rounded to whole degrees and stored, so currentRotation and currentBounds tell
                // where the last frame drew the card.
                currentRotation = Math.round(startRotation + (targetRotation - startRotation) * f);
                view.setRotation(currentRotation);
                currentBounds = new Position(Math.round(start.left + (target.left - start.left) * f),
                        Math.round(start.top + (target.top - start.top) * f),
                        Math.round(start.right + (target.right - start.right) * f),
                        Math.round(start.bottom + (target.bottom - start.bottom) * f));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                join.run();
            }
        });
        animator.start();
    }

    /**
     * The hand's part of the flight: the hand keeps the card's place while it flies and closes up
     * when the completion lays it out without the card, so join counts down once the flight's time
     * is over.
     */
    public final void animateHand(HandLayout layout, List indices, CountdownRunner join) {
        // join runs as a Runnable on the layout's thread after duration ms; this is a timer of its
        // own, not tied to the view's animator.
        layout.postDelayed(join, duration);
    }
}
