/*
 * Turns a hand selection into a play of its first card in the current phase, after checking with
 * the fragment first.
 */
package unnamed;

import com.briteren.android.cards.layout.PlayFragment;

/**
 * The card the human chose to play from the hand of the seat to play: played when the screen
 * allows the move. hintShown tells whether a hint was shown for this card play.
 */
public final class CardPlayCallback implements CardSelectionListener {
    public final boolean hintShown;
    public final PlayFragment fragment;
    public final int player;

    public CardPlayCallback(boolean hintShown, PlayFragment fragment, int player) {
        this.hintShown = hintShown;
        this.fragment = fragment;
        this.player = player;
    }

    @Override
    public final void onResult(CardSet cards) {
        // Only the selection's first card is played, and the phase is read now, at the moment of
        // the pick.
        PlayMove move = new PlayMove(player, fragment.getGameState().phase, cards.first());
        // A move the fragment refuses is dropped, and nothing is played.
        if (fragment.isMoveAllowed(move)) {
            fragment.playMove(move);
        }
    }
}
