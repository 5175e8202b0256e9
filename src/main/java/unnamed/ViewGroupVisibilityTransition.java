/*
 * Toggles layout suppression on a ViewGroup over the course of a transition. Resume suppresses
 * layout, while pause and cancel release it. End also releases it unless a cancel already has,
 * then detaches this listener from the transition. transitionEnded is set only by
 * onTransitionCancel.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupVisibilityTransition extends TransitionListenerBase {
    public boolean transitionEnded = false;
    public final ViewGroup viewGroup;

    public ViewGroupVisibilityTransition(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final void onTransitionPause() {
        ValidationConfig.setSuppressLayoutSafe(viewGroup, false);
    }

    @Override
    public final void onTransitionEnd(TransitionBase transition) {
        if (!transitionEnded) {
            ValidationConfig.setSuppressLayoutSafe(viewGroup, false);
        }
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionResume() {
        ValidationConfig.setSuppressLayoutSafe(viewGroup, true);
    }

    @Override
    public final void onTransitionCancel(TransitionBase transition) {
        ValidationConfig.setSuppressLayoutSafe(viewGroup, false);
        transitionEnded = true;
    }
}
