/*
 * Turns a tap at a list position into one of two screens: kind 0 opens a play review, and any
 * other kind pushes a contract-ranks fragment. Both paths read the board from the results list and
 * the game options from the fragment's score view model.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * A tap on a board of the matchpoint session score, by the board's place in the results list.
 * Kind 0 (its contract) opens the play review of the board; kind 1 (its matchpoints) opens the
 * board's ranks of contracts over the score.
 */
public final class ResultClickListener {
    public final MatchPointScoreFragment fragment;
    public final java.util.List results;
    public final byte kind;

    public ResultClickListener(MatchPointScoreFragment fragment, java.util.List results, byte kind) {
        this.fragment = fragment;
        this.results = results;
        this.kind = kind;
    }

    public final void onClick(int position) {
        // The position must be inside the list, or get throws IndexOutOfBoundsException; the
        // element must be a DuplicateResult, or the cast fails.
        DuplicateResult round = (DuplicateResult) results.get(position);
        BridgeGameConfig options = (BridgeGameConfig) fragment.scoreViewModel.getValue();
        // Only 0 is tested, so every nonzero kind, not just 1, takes the ranks path.
        if (kind == 0) {
            // The player sits South.
            TipPrompts.showReview(fragment.requireActivity(), Seat.SOUTH.ordinal(), options, round, 1);
            return;
        }
        MatchpointBoardContractRanksFragment ranks = new MatchpointBoardContractRanksFragment();
        Bundle bundle = new Bundle();
        // The options travel in their toString form and the board by its major number, so the
        // ranks fragment must read both back under these exact keys.
        bundle.putString("ARG_OPTIONS", options.toString());
        bundle.putInt("ARG_BOARD_NUMBER", round.board.major);
        ranks.setArguments(bundle);
        // Shown in the score's own container; back returns to the score.
        fragment.getParentFragmentManager().beginTransaction()
                .replace(((View) fragment.requireView().getParent()).getId(), ranks)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }
}
