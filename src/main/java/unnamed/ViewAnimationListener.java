/*
 * Animation listener for a view inside a container. When the animation ends, it posts a follow-up
 * task to the container instead of running the task inside the callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.util.Objects;

public final class ViewAnimationListener implements Animation.AnimationListener {
    public final AnimationInfo callback;
    public final ViewGroup container;
    public final Holder2 fragment;
    public final View view;

    public ViewAnimationListener(Holder2 fragmentRecord, ViewGroup viewGroup, View view, AnimationInfo animationInfo) {
        this.fragment = fragmentRecord;
        this.container = viewGroup;
        this.view = view;
        this.callback = animationInfo;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        if (Log2.H(2)) {
            Objects.toString(this.fragment);
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Posting runs the follow-up on the container's message queue after this callback returns;
        // the task receives this listener, with its fragment, container, view and animation info.
        this.container.post(new TaskRunnable4(this, (byte) 6));
        if (Log2.H(2)) {
            Objects.toString(this.fragment);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
