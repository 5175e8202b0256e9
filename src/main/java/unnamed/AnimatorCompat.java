/*
 * Wraps one view's ViewPropertyAnimator so callers can cancel it, fade its alpha and attach an end
 * listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * A view's property animation under the names the action bar code uses.
 */
public final class AnimatorCompat {
    public final ViewPropertyAnimator animator;

    public AnimatorCompat(View view) {
        // view.animate() returns the view's single animator, so every wrapper of the same view
        // drives the same animation.
        this.animator = view.animate();
    }

    public final void cancel() {
        this.animator.cancel();
    }

    public final void setAlpha(float alpha) {
        this.animator.alpha(alpha);
    }

    public final void setListener(AnimationEndListener listener) {
        this.animator.setListener(listener);
    }
}
