/*
 * Animates a card view from one position and rotation to another. The view stays laid out at
 * finalPosition, turned by endRotation, and every frame is drawn as an offset from that layout, so
 * reaching finalPosition means zero translation and rotation.
 */
package unnamed;

import android.view.View;

/**
 * One card view's move across the table: from a rectangle and rotation to another, after a delay.
 * The view is laid out at finalPosition (turned by endRotation); the move is drawn as a
 * translation and rotation that run back to none.
 */
public final class Transition {
    public int fromRotation;
    public int toRotation;
    public Position fromPosition;
    public Position toPosition;
    public Position finalPosition;
    public int endRotation;
    public long duration;
    public long startDelay;

    public final void start(View view, Runnable onEnd) {
        // Places the view at fromPosition at once: for example, fromPosition.left 100 with
        // finalPosition.left 300 gives translationX -200.
        view.setTranslationX(fromPosition.left - finalPosition.left);
        view.setTranslationY(fromPosition.top - finalPosition.top);
        view.setRotation(fromRotation - endRotation);
        // The animator starts on its own on the next frame; if toPosition equals finalPosition the
        // offsets end at 0, leaving the view at its layout, and onEnd runs when the animation
        // finishes.
        view.animate()
                .translationX(toPosition.left - finalPosition.left)
                .translationY(toPosition.top - finalPosition.top)
                .rotation(toRotation - endRotation)
                .setStartDelay(startDelay)
                .setDuration(duration)
                .withEndAction(onEnd);
    }
}
