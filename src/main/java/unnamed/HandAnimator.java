/*
 * Keeps a queue of card-move groups for one hand layout. The static bounds helper gives a card
 * view's rectangle in the layout's coordinates, including whatever its running animation has done
 * to it at a given moment. A listener uses these bounds to decide when a queued group can start.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.briteren.android.cards.layout.HandLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// A hand layout's queued card-move groups (HandMoveGroups); HandAnimationPreDrawListener starts each once it clears the layout's cards.
public final class HandAnimator {
    public final HandLayout layout;
    // A group leaves the queue as it starts, also while the listener walks it.
    public final List groups = new CopyOnWriteArrayList();

    public HandAnimator(HandLayout layout) {
        this.layout = layout;
    }

    // The view's rectangle relative to the layout at the animation time, its running animation applied.
    public static RectF computeBounds(View view, HandLayout layout, long time) {
        // Starts from the view's own size at its local origin, before any transform or offset.
        RectF bounds = new RectF(0, 0, view.getWidth(), view.getHeight());
        Animation animation = view.getAnimation();
        if (animation != null) {
            Transformation transformation = new Transformation();
            // Evaluates the animation at the given time; only the transformation's matrix is used,
            // so alpha changes have no effect on the bounds.
            animation.getTransformation(time, transformation);
            transformation.getMatrix().mapRect(bounds);
        }
        int[] viewAt = new int[2];
        int[] layoutAt = new int[2];
        view.getLocationInWindow(viewAt);
        layout.getLocationInWindow(layoutAt);
        // Shifts the rectangle by the window-position difference. For example, a view at (120,
        // 300) in a layout at (20, 100) moves by (100, 200).
        bounds.offset(viewAt[0] - layoutAt[0], viewAt[1] - layoutAt[1]);
        return bounds;
    }
}
