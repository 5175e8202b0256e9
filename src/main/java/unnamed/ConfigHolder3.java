/*
 * Handles the auction toggle group. A newly checked button sets the fragment's display type.
 * Choosing the computer also marks the screen state as having shown it. The bid review is then
 * redrawn, but only while the fragment still has a view binding.
 */
package unnamed;

import com.briteren.android.bridge.R;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * The bidding-practice board's auction toggle: "you" shows the user's auction, "computer" the
 * computer's (remembered for the board while the screen lives).
 */
public final class ConfigHolder3 implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final BiddingPracticeHandScoreFragment fragment;

    public ConfigHolder3(BiddingPracticeHandScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // The group also calls back when a button is unchecked, so only the newly checked button
        // acts.
        if (!isChecked) {
            return;
        }
        // Any other id, including the you button, gives the human display.
        boolean computer = checkedId == R.id.bidding_practice_show_computer_button;
        fragment.bidDisplayType = computer ? BiddingPracticeHandScoreFragment.DisplayType.COMPUTER
                : BiddingPracticeHandScoreFragment.DisplayType.HUMAN;
        // This listener only ever sets the flag, so after switching back to you the computer
        // auction stays marked as shown.
        if (computer) {
            ((BiddingPracticeHandScoreFragment.ScreenState) fragment.stateLazy.getValue()).computerShown = true;
        }
        // While binding is null the choice is still recorded, and it shows on the next refresh.
        if (fragment.binding != null) {
            fragment.refreshBidReview();
        }
    }
}
