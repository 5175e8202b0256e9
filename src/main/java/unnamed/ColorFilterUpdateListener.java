/*
 * Sets each frame of the animator's value on the view as a LightingColorFilter that multiplies by
 * that colour and adds nothing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.LightingColorFilter;
import android.widget.ImageView;

/**
 * Applies each frame of a colour animation to a view as a multiplying colour filter.
 */
public final class ColorFilterUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView view;
    // The callers' kind byte; kind 0 (a card view's dim and undim fade) is the only kind they use.
    public final byte kind;

    public ColorFilterUpdateListener(ImageView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires the animator to produce Integer values; any other value type throws
        // ClassCastException on the first frame.
        int color = (Integer) animation.getAnimatedValue();
        this.view.setColorFilter(new LightingColorFilter(color, 0));
    }
}
