/*
 * Holds one final reference per view, each set once in the constructor. It does no inflation or
 * lookup itself, so callers must pass the views in the constructor's parameter order. Swapping two
 * TextView arguments would still compile but would show data in the wrong view.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.briteren.android.cards.layout.ColoredOutlinedSuitTextView;

/**
 * View binding of duplicate_hand_over_score.xml: its root and the views the screen reads, in the order
 * DuplicateHandOverScoreFragment passes them.
 */
public final class DuplicateHandOverScoreBinding {
    public final ConstraintLayout root;
    public final TextView bonusView;
    /**
     * The contract is shown in a suit-colouring text view rather than a plain TextView.
     */
    public final ColoredOutlinedSuitTextView contractView;
    public final Button continueButton;
    public final Button playReviewButton;
    public final TextView aiResultView;
    public final TextView boardView;
    public final TextView boardTitleView;
    public final TextView dealerView;
    public final TextView overUnderView;
    public final TextView totalPointsView;
    public final TextView trickScoreView;
    public final TextView vulnerabilityView;

    /**
     * Thirteen arguments: the root, then each view in the order of the fields above. None of them
     * is checked for null.
     */
    public DuplicateHandOverScoreBinding(ConstraintLayout root, TextView bonusView, ColoredOutlinedSuitTextView contractView, Button continueButton, Button playReviewButton, TextView aiResultView, TextView boardView, TextView boardTitleView, TextView dealerView, TextView overUnderView, TextView totalPointsView, TextView trickScoreView, TextView vulnerabilityView) {
        this.root = root;
        this.bonusView = bonusView;
        this.contractView = contractView;
        this.continueButton = continueButton;
        this.playReviewButton = playReviewButton;
        this.aiResultView = aiResultView;
        this.boardView = boardView;
        this.boardTitleView = boardTitleView;
        this.dealerView = dealerView;
        this.overUnderView = overUnderView;
        this.totalPointsView = totalPointsView;
        this.trickScoreView = trickScoreView;
        this.vulnerabilityView = vulnerabilityView;
    }
}
