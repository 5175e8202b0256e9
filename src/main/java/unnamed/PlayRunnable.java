/*
 * Runs one posted step on the play fragment, chosen by a kind byte fixed when the step is posted.
 * The auto-play kinds first check isHumanTurn, so a post that arrives after the turn has passed
 * does nothing. The animation and ad kinds always call advance, and kind 3 always takes the trick.
 * Kinds not listed go to Failures.unsupportedState. Each auto-play branch clears the prompts
 * before it acts.
 */
package unnamed;

import com.briteren.android.cards.layout.PlayFragment;

/**
 * The play screen's posted steps, chosen by kind: the ends of its animations move the game on,
 * the timed trick is taken, and with debug auto-play (kinds posted through postDelayedIfEnabled)
 * the human's prompt is answered as the human would.
 */
public final class PlayRunnable implements Runnable {
    public final PlayFragment fragment;
    public final byte kind;

    public PlayRunnable(PlayFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PlayFragment fragment = this.fragment;
        switch (kind) {
            case 0:
            case 16:
                // Debug auto-play of a bid or a card selection: the hint's move, if the human
                // has not acted meanwhile.
                if (fragment.isHumanTurn()) {
                    fragment.clearPromptsForState();
                    fragment.playMove(fragment.getHintMove());
                }
                return;
            case 3:
                // The timed trick: taken as a tap would take it.
                fragment.takeTrick();
                return;
            case 4:
            case 5:
            case 8:
            case 11:
            case 12:
            case 14:
                // Debug auto-play of a prompt that only waits to be dismissed.
                if (fragment.isHumanTurn()) {
                    fragment.clearPromptsForState();
                    fragment.advance();
                }
                return;
            case 9:
                // Debug auto-play of the claim prompt: the claim is accepted.
                if (fragment.isHumanTurn()) {
                    fragment.clearPromptsForState();
                    // The claim is accepted for the viewed player, in the current phase.
                    fragment.playMove(new PlayMove(fragment.getViewPlayerIndex(), fragment.getGameState().phase,
                            MoveType.CLAIM_ACCEPT));
                }
                return;
            case 13:
                // Debug auto-play at game over: the screen is rebuilt, and with no saved game
                // (gameRunning was cleared) it starts a new one.
                if (fragment.isHumanTurn()) {
                    // recreate rebuilds the host activity, so the fragment holding this runnable
                    // is replaced.
                    fragment.requireActivity().recreate();
                }
                return;
            case 1:
            case 2:
            case 6:
            case 7:
            case 10:
            case 15:
                // An animation (trick taken, deal, pass, kitty) or the interstitial ad is done.
                fragment.advance();
                return;
            default:
                // Kinds not listed reach here, such as 17 or any negative byte.
                Failures.unsupportedState();
        }
    }
}
