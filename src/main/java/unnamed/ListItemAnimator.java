/*
 * Queues holders by kind of change and starts their view animations in one pass. animateMove
 * offsets a view back to where it was drawn, and runPendingAnimations staggers removals, moves and
 * additions using the duration fields, then empties the queues.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/** The list's default item animator: fades and slides items that move, appear, go or change. */
public class ListItemAnimator {
    // holders whose change animation is running
    public final ArrayList changeAnimations = new ArrayList();
    // batches of ChangeRecords waiting to be animated
    public final ArrayList pendingChangeLists = new ArrayList();
    public long changeDuration = 250L;
    public long addDuration = 120L;
    public long removeDuration = 120L;
    public long moveDuration = 250L;
    // holders waiting to fade in, to fade out, and to slide to their new places
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList pendingRemovals = new ArrayList();
    public final ArrayList pendingMoves = new ArrayList();

    /** Stops the holder's running animation; its view stays where the animation had got to. */
    public void resetAnimation(ItemHolder holder) {
        holder.itemView.animate().cancel();
    }

    /**
     * Queues a slide from the old place to the new one: until it runs, the view is drawn at its
     * old place. False when the item has not moved.
     */
    public boolean animateMove(ItemHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // A view caught mid-slide is drawn at its layout place plus its translation, so that is
        // where the move starts from.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        resetAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        if (deltaX == 0 && deltaY == 0) {
            return false;
        }
        // Example: translationX 10, fromX 100 and toX 150 give fromX 110 and deltaX 40;
        // translationX -40 keeps the view drawn at 110 until the slide brings the translation to
        // 0.
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        pendingMoves.add(holder);
        return true;
    }

    /** Runs the queued animations: removals fade out first, then moves slide, then additions fade in. */
    public void runPendingAnimations() {
        // With the default durations and all three queues filled, moves start at 120 ms and
        // additions at 370; with no removals, moves start at once and additions at 250.
        long moveDelay = pendingRemovals.isEmpty() ? 0L : removeDuration;
        long addDelay = moveDelay + (pendingMoves.isEmpty() ? 0L : moveDuration);
        for (Object holder : pendingRemovals) {
            ((ItemHolder) holder).itemView.animate().alpha(0.0f).setDuration(removeDuration).start();
        }
        for (Object holder : pendingMoves) {
            ((ItemHolder) holder).itemView.animate().translationX(0.0f).translationY(0.0f).setStartDelay(moveDelay).setDuration(moveDuration).start();
        }
        for (Object holder : pendingAdditions) {
            ((ItemHolder) holder).itemView.animate().alpha(1.0f).setStartDelay(addDelay).setDuration(addDuration).start();
        }
        // The queues are emptied only after their animations have started, so a later call does
        // not start them again.
        pendingRemovals.clear();
        pendingMoves.clear();
        pendingAdditions.clear();
    }
}
