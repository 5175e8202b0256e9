/*
 * Runs when one half of an item change animation ends. It detaches itself from the
 * ViewPropertyAnimator, restores full alpha and zero translation so the holder can be reused, and
 * removes the finished holder from the item animator's changeAnimations. kind selects which holder
 * of the ChangeRecord that is.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Ends one side of a change animation: kind 0 the old holder's, kind 1 the new holder's. The view
 * is put back as laid out so the holder can be reused.
 */
public final class ChangeAnimationListener extends AnimatorListenerAdapter {
    public final ListItemAnimator animator;
    public final ChangeRecord change;
    public final ViewPropertyAnimator animation;
    public final View view;
    public final byte kind;

    public ChangeAnimationListener(ListItemAnimator animator, ChangeRecord change, ViewPropertyAnimator animation, View view, byte kind) {
        this.animator = animator;
        this.change = change;
        this.animation = animation;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Clearing the listener first keeps it from firing again when the same
        // ViewPropertyAnimator runs a later animation on this view.
        animation.setListener(null);
        view.setAlpha(1.0F);
        view.setTranslationX(0.0F);
        view.setTranslationY(0.0F);
        // Kind 0 removes the old holder, and any other kind removes the new one.
        this.animator.changeAnimations.remove(kind == 0 ? change.oldHolder : change.newHolder);
    }
}
