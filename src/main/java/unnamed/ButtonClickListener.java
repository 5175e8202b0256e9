/*
 * One listener class serves three buttons, chosen by kind at construction. Each click looks up the
 * parent fragment, fragment manager or activity at that moment, so the fragment must still be
 * attached. Kinds 1 and 2 call disableActionButtons before acting. Kind 2 hands the deal to the
 * new screen as a saved game under a fixed name, which each launch overwrites.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.briteren.android.bridge.BridgePlayActivity;
import com.briteren.android.cards.layout.PlayFragment;

import java.util.ArrayList;

/**
 * The bidding-practice board's taps, by kind: 0 the analysis (the play analysis of the deal), 1
 * continue (the screen goes and the game goes on), 2 play the hand (a game on this deal with the
 * auction shown, in its own screen; the buttons come back on return).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final BiddingPracticeHandScoreFragment fragment;
    public final byte kind;

    public ButtonClickListener(BiddingPracticeHandScoreFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The parent must be a BridgePlayFragment, or the cast throws.
            case 0:
                ((BridgePlayFragment) fragment.requireParentFragment()).showPlayAnalysis(1, false);
                return;
            case 1:
                fragment.disableActionButtons();
                // commitAllowingStateLoss lets the removal go through even after state has been
                // saved, at the cost of the removal possibly not surviving a restore.
                fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                ((PlayFragment) fragment.requireParentFragment()).advance();
                return;
            // Any kind other than 0 and 1 takes this branch.
            default: {
                fragment.disableActionButtons();
                fragment.needsButtonRefresh = true;
                DuplicateResult hand = fragment.getHandState();
                int board = hand.board.major;
                BridgeGameConfig config = BridgeSettings.defaultSettings.loadGameConfig();
                // A duplicate game of this one deal, the auction made (BiddingGameBuilder), played in its screen.
                Game game = new BiddingGameBuilder(config, board, hand.path, fragment.getBids(), new ArrayList())
                        .playUntil(fragment.getBids().size(), 0);
                BridgeSettings.defaultSettings.setSavedGame("TEMP_SAVED_GAME_NAME", game.toString());
                Intent intent = new Intent(fragment.requireActivity(), BridgePlayActivity.class);
                intent.putExtra("EXTRA_SAVED_GAME_NAME", "TEMP_SAVED_GAME_NAME");
                // The seat index comes from a lazy value, worked out on first use.
                intent.putExtra("EXTRA_MY_PLAYER_INDEX", ((Number) fragment.seatLazy.getValue()).intValue());
                fragment.startActivity(intent);
            }
        }
    }
}
