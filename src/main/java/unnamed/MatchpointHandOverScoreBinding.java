/*
 * Holds the hand-over score screen's views as final fields assigned straight from the constructor.
 * Most are plain TextViews, so the caller must keep to the parameter order, because a swap would
 * still compile.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.briteren.android.cards.layout.ColoredOutlinedSuitTextView;

/**
 * View binding of matchpoint_hand_over_score.xml: its root and the views the screen reads, in the order
 * HandOverScoreFragment passes them.
 */
public final class MatchpointHandOverScoreBinding {
    public final ConstraintLayout root;
    /**
     * The continue and review buttons are only stored; their click handling is set by whoever uses
     * the binding.
     */
    public final Button continueButton;
    public final Button playReviewButton;
    public final TextView aiResult;
    public final TextView board;
    /**
     * The contract uses the suit-coloring text view; the other result texts are plain TextViews.
     */
    public final ColoredOutlinedSuitTextView contract;
    public final TextView dealer;
    public final TextView points;
    public final TextView rank;
    public final TextView result;
    public final TextView vulnerability;
    public final TextView sectionTitle;

    /**
     * Each argument is stored unchecked, so a null from the caller stays null in its field.
     */
    public MatchpointHandOverScoreBinding(ConstraintLayout root, Button continueButton, Button playReviewButton, TextView aiResult, TextView board, ColoredOutlinedSuitTextView contract, TextView dealer, TextView points, TextView rank, TextView result, TextView vulnerability, TextView sectionTitle) {
        this.root = root;
        this.continueButton = continueButton;
        this.playReviewButton = playReviewButton;
        this.aiResult = aiResult;
        this.board = board;
        this.contract = contract;
        this.dealer = dealer;
        this.points = points;
        this.rank = rank;
        this.result = result;
        this.vulnerability = vulnerability;
        this.sectionTitle = sectionTitle;
    }
}
