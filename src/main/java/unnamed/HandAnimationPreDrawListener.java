/*
 * Starts pending hand-card move animations just before a frame is drawn, once they are clear of
 * the cards already in the layout. On each pre-draw pass it collects the layout's children and
 * waits while any child or group view still has an uninitialized animation. It then computes each
 * child's current bounds with HandAnimator.computeBounds. Each HandMoveGroup whose views all stay
 * clear of those bounds is started with its own animation list. The groups list is shared with
 * HandAnimator, and the draw is never cancelled.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.briteren.android.cards.layout.HandLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HandAnimationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final HandAnimator animator;

    public HandAnimationPreDrawListener(HandAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final boolean onPreDraw() {
        // One timestamp is taken up front so every bounds computation in this pass uses the same
        // animation time.
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        HandAnimator handAnimator = this.animator;
        HandLayout handLayout = handAnimator.layout;
        // With nothing pending, the frame proceeds without gathering children.
        if (handAnimator.groups.isEmpty()) {
            return true;
        }
        // Snapshots the children by index from 0 to childCount-1; with no children every group
        // passes the overlap check below.
        IntRange childIndices = RangeUtil.until(0, handLayout.getChildCount());
        ArrayList children = new ArrayList(Iterables.collectionSizeOrDefault(childIndices, 10));
        Iterator indexIterator = childIndices.iterator();
        while (indexIterator.hasNext()) {
            children.add(handLayout.getChildAt(((IntIterator) indexIterator).nextInt()));
        }
        // Wait while any child or group animation is not yet initialized
        if (!children.isEmpty()) {
            Iterator childIterator = children.iterator();
            while (childIterator.hasNext()) {
                Animation animation = ((View) childIterator.next()).getAnimation();
                if (animation != null && !animation.isInitialized()) {
                    return true;
                }
            }
        }
        List groups = this.animator.groups;
        if (groups != null && !groups.isEmpty()) {
            Iterator groupIterator = groups.iterator();
            while (true) {
                if (!groupIterator.hasNext()) {
                    break;
                }
                List animations = ((HandMoveGroup) groupIterator.next()).animations;
                if (!animations.isEmpty()) {
                    Iterator animationIterator = animations.iterator();
                    while (true) {
                        if (!animationIterator.hasNext()) {
                            break;
                        }
                        Animation animation2 = ((CardMoveView) animationIterator.next()).view.getAnimation();
                        if (animation2 != null && !animation2.isInitialized()) {
                            return true;
                        }
                    }
                } else {
                    continue;
                }
            }
        }
        // Bounds are computed once per child and reused for every group comparison.
        ArrayList childBounds = new ArrayList(Iterables.collectionSizeOrDefault(children, 10));
        Iterator childIterator2 = children.iterator();
        while (childIterator2.hasNext()) {
            childBounds.add(HandAnimator.computeBounds((View) childIterator2.next(), handLayout, currentAnimationTimeMillis));
        }
        // A group is started only when none of its views overlaps a child of the layout
        groupLoop:
        for (HandMoveGroup cardGroup : (List<HandMoveGroup>) this.animator.groups) {
            List animations = cardGroup.animations;
            if (!animations.isEmpty()) {
                Iterator animationIterator = animations.iterator();
                while (animationIterator.hasNext()) {
                    // Group views are measured against their own prepared hand's layout, which may
                    // differ from the layout holding the children.
                    RectF computeBounds = HandAnimator.computeBounds(((CardMoveView) animationIterator.next()).view, cardGroup.preparedHand.layout, currentAnimationTimeMillis);
                    if (!childBounds.isEmpty()) {
                        Iterator boundsIterator = childBounds.iterator();
                        while (boundsIterator.hasNext()) {
                            if (RectF.intersects(computeBounds, (RectF) boundsIterator.next())) {
                                continue groupLoop;
                            }
                        }
                    }
                }
            }
            // Reached only when no view of the group intersected any child bound, or when the
            // group has no views.
            cardGroup.animate(cardGroup.animations);
        }
        // True lets the frame draw even when some groups were held back; those groups are not
        // started in this pass.
        return true;
    }
}
