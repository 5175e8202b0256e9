/*
 * Works alongside ColorFilterUpdateListener: that one tints each frame, and this one settles the
 * view's final filter once the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.LightingColorFilter;
import android.widget.ImageView;

/**
 * Ends a card view's colour fade on its target colour: white (-1) clears the filter, as the
 * view's NORMAL state does; any other colour stays as a multiplying filter.
 */
public final class ColorFilterAnimatorListener extends AnimatorListenerAdapter {
    public final ImageView view;
    public final int color;

    public ColorFilterAnimatorListener(ImageView view, int color) {
        this.view = view;
        this.color = color;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // As an ARGB int, -1 is opaque white. A LightingColorFilter that multiplies by white and
        // adds 0 leaves pixels unchanged, so clearing the filter looks the same and drops it.
        if (this.color == -1) {
            this.view.clearColorFilter();
        } else {
            this.view.setColorFilter(new LightingColorFilter(this.color, 0));
        }
    }
}
