package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Runs when an animation ends; the kind byte selects what for. Kind 2: the action mode's bar has
 * faded out, so it is hidden and its animation dropped.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final byte kind;

    public AnimationEndListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.kind == 2) {
            DelegateHost host = (DelegateHost) ((TypedHolder) this.owner).secondary;
            host.hostView.setVisibility(View.GONE);
            host.hostAnimator = null;
        }
    }
}
