/*
 * A relative layout that holds a shared corner radius array and a slot for an animation.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.RelativeLayout;

// A native ad's attribution badge view.
public final class AdBadgeView extends RelativeLayout {
    /**
     * Eight values, an x and y radius for each corner, the form GradientDrawable.setCornerRadii
     * takes; the array is static and writable.
     */
    public static final float[] CORNER_RADIUS = { 5, 5, 5, 5, 5, 5, 5, 5 };
    public AnimationDrawable animation;

    public AdBadgeView(Context context) {
        super(context);
    }
}
