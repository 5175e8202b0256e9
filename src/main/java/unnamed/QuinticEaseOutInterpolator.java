/*
 * Eases out with 1 + (t − 1)^5, so t = 0 gives 0, t = 1 gives 1 and t = 0.5 gives 0.96875.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuinticEaseOutInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float t) {
        float p = t - 1.0f;
        return (p * p * p * p * p) + 1.0f;
    }
}
