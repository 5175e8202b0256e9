/*
 * A single Function1 whose behaviour is chosen by kind. invoke casts its argument to the type that
 * kind expects, so a result of the wrong type throws ClassCastException. Each branch acts on the
 * fragment: it applies a hint, logs an error, enables card play, plays a move, or hands a move to
 * the game runner. It always returns Unit, and an unknown kind goes to Failures.unsupportedState.
 */
package unnamed;

import com.briteren.android.cards.layout.HandLayout;
import com.briteren.android.cards.layout.PlayFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The play screen's result callbacks, chosen by kind: what to do with a finished hint (a
 * HintResult), a hint calculation that failed (kinds 1 and 9, a Throwable), or the cards picked
 * in the pass prompt (kind 4).
 */
public final class PlayCallback implements Function1<Object, Object> {
    public final PlayFragment fragment;
    public final byte kind;

    public PlayCallback(PlayFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        PlayFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Asked for from the menu: shown at once.
                fragment.applyHint((HintResult) result);
                break;
            case 1:
            case 9:
                // A failure is only logged; nothing on the screen changes.
                ErrorLog.log((Throwable) result);
                break;
            case 2:
                {
                    // Hints WHEN_DIFFERENT: the hint is shown only when the playable cards are not
                    // all as good as the hinted one.
                    HintResult hint = (HintResult) result;
                    int player = fragment.getGameState().currentPlayer;
                    CardSet hinted = new CardSet(fragment.getHintCards(hint.move));
                    // Compares the hinted cards with every playable card for the current player;
                    // if all of them are equivalent, different is false and no hint is shown.
                    boolean different = !fragment.isCardEquivalent(player, hinted, fragment.getGameState().playableCards);
                    if (different) {
                        fragment.applyHint(hint);
                    }
                    // enableCardPlay gets the same value, so it is true exactly when the hint was
                    // applied.
                    fragment.enableCardPlay(different);
                    break;
                }
            case 3:
                // Hints ALWAYS: shown before the card is played.
                fragment.applyHint((HintResult) result);
                // Always true here, because this kind always shows the hint.
                fragment.enableCardPlay(true);
                break;
            case 4:
                // The cards picked to pass.
                fragment.playMove(new PassMove(fragment.getViewPlayerIndex(), fragment.getGameState().phase,
                        (List) result));
                break;
            case 5:
                {
                    // Hints WHEN_DIFFERENT on a card selection prompt: the prompt is shown, with the
                    // hint when it differs from the preset selection.
                    HintResult hint = (HintResult) result;
                    CardSelectionPrompt prompt = fragment.cardSelection;
                    // With no prompt open, the hint is dropped.
                    if (prompt == null) {
                        break;
                    }
                    prompt.show();
                    HandLayout layout = prompt.handLayout;
                    CardSet hinted = new CardSet(fragment.getHintCards(hint.move));
                    // Both selections go through CardSet and toList, so they are compared in the
                    // same form; the hint is shown only when they differ.
                    if (!hinted.toList().equals(new CardSet(layout.getSelectedCards()).toList())) {
                        fragment.applyHint(hint);
                    }
                    break;
                }
            case 7:
            case 8:
                // Auto-finish and auto-play: the hinted move is played.
                fragment.playMove(((HintResult) result).move);
                break;
            case 10:
                // Play-all-hands was turned off while another seat was to act: that seat's move
                // goes to the game runner as the computer's, while the table shows the human's
                // last state.
                fragment.pendingSignal.offer(((HintResult) result).move);
                break;
            default:
                Failures.unsupportedState();
        }
        return Unit.INSTANCE;
    }
}
