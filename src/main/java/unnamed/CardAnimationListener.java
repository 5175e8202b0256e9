/*
 * Animator update callback that serves two animations, chosen by mode. Mode 0 tints a CardView
 * with the animated color, and any other mode fades an ItemHolder's item view with the animated
 * alpha. The target is cast per mode, so it must match the mode given at construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.LightingColorFilter;
import android.widget.ImageView;

import com.briteren.android.cards.layout.CardView;

public final class CardAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final byte mode;

    public final Object target;

    public CardAnimationListener(Object object, byte b) {
        this.mode = b;
        this.target = object;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte b = this.mode;
        Object target = this.target;

        switch (b) {
            case 0:
                ImageView view = (CardView) target;
                float[] rotations = CardView.ROTATION_DEGREES;

                valueAnimator.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();

                animatedValue.getClass();
                int color = (Integer) animatedValue;

                // The animated color multiplies the card's pixels with nothing added, so white
                // leaves the image unchanged.
                view.setColorFilter(new LightingColorFilter(color, 0));
                return;

            default:
                ItemHolder holder = (ItemHolder) target;

                // Any mode but 0 expects an animator producing Float values, such as one made with
                // ofFloat.
                float alpha = (Float) valueAnimator.getAnimatedValue();
                holder.itemView.setAlpha(alpha);
        }
    }
}
