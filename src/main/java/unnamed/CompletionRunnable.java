/*
 * Runs the last step of a play-screen action, chosen by kind: kind 1 hands value to the activity's
 * UI thread, 5 runs value, 7 empties the score hand and then runs value, and 23 offers value as a
 * Move to the fragment's pending signal. Any other kind ends in Failures.unsupportedState. Each
 * case casts target and value to the types its kind expects, so a mismatched pairing throws
 * ClassCastException.
 */
package unnamed;

import com.briteren.android.cards.layout.HandLayout;
import com.briteren.android.cards.layout.PlayFragment;

/**
 * The end of one of the play screen's steps, chosen by kind: the target is what the step worked
 * on and value what runs (or is handed on) next.
 */
public final class CompletionRunnable implements Runnable {
    public final Object target;
    public final Object value;
    public final byte kind;

    public CompletionRunnable(Object target, Object value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                // The interstitial ad was dismissed or skipped; its callback may come off the
                // main thread.
                ((PlayActivityBase) target).runOnUiThread((Runnable) value);
                return;
            case 5:
                // The hand's own card view has travelled to the trick.
                ((Runnable) value).run();
                return;
            case 7:
                {
                    // The kitty has gone to the off-screen score hand, which is emptied again.
                    HandLayout scoreHand = (HandLayout) target;
                    // Passing the hand's own current display mode back means only its cards
                    // change.
                    scoreHand.setCards(EmptyList.INSTANCE, scoreHand.cardDisplayMode, false);
                    ((Runnable) value).run();
                    return;
                }
            case 23:
                // The move's animation is done: the game runner, waiting for the screen's move,
                // plays it.
                ((PlayFragment) target).pendingSignal.offer((Move) value);
                return;
            default:
                Failures.unsupportedState();
        }
    }
}
