/*
 * One click listener shared by the hand score screens, where the kind byte picks the action.
 * Continue, play review and analysis go to the parent play fragment. The ranks action pushes a
 * MatchpointBoardContractRanksFragment into the score's own container, carrying the options and
 * the board number.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.briteren.android.cards.layout.PlayFragment;

/**
 * The duplicate hand score screens' taps, by kind: 0 continue (the screen goes and the game goes
 * on), 1 the play review, 2 the AI result (the play analysis), 3 the matchpoint section title (the
 * board's ranks of contracts).
 */
public final class HandOverClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final byte kind;

    public HandOverClickListener(BaseFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Disabling the button stops a second tap from removing the fragment and advancing
                // the game twice.
                view.setEnabled(false);
                // commitAllowingStateLoss avoids an exception if the tap arrives after the
                // activity has saved its state.
                fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                ((PlayFragment) fragment.requireParentFragment()).advance();
                return;
            case 1:
                ((BridgePlayFragment) fragment.requireParentFragment()).launchPlayReview(0);
                return;
            case 2:
                // A passed-out board has no play, so no analysis is opened for it.
                if (!StringUtil.areEqual(Contract.PASS_OUT, round().contract)) {
                    ((BridgePlayFragment) fragment.requireParentFragment()).showPlayAnalysis(1, false);
                }
                return;
            default: {
                // This branch works only when the fragment is a HandOverScoreFragment; any other
                // type throws a ClassCastException.
                HandOverScoreFragment scoreFragment = (HandOverScoreFragment) fragment;
                MatchpointBoardContractRanksFragment ranks = new MatchpointBoardContractRanksFragment();
                Bundle bundle = new Bundle();
                bundle.putString("ARG_OPTIONS", scoreFragment.requireArguments().getString("ARG_OPTIONS"));
                // The ranks screen receives the board's major number as its board number.
                bundle.putInt("ARG_BOARD_NUMBER", scoreFragment.getRoundInfo().board.major);
                ranks.setArguments(bundle);
                // Shown in the score's own container; back returns to the score.
                fragment.getParentFragmentManager().beginTransaction()
                        .replace(((View) fragment.requireView().getParent()).getId(), ranks)
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            }
        }
    }

    /**
     * The round's result, taken from whichever of the two score screen types the fragment is; any
     * other fragment type fails the cast.
     */
    private DuplicateResult round() {
        return fragment instanceof HandOverScoreFragment ? ((HandOverScoreFragment) fragment).getRoundInfo()
                : ((DuplicateHandOverScoreFragment) fragment).getDuplicateResult();
    }
}
