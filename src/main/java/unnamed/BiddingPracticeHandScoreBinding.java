/*
 * Holds the view references found in one inflation of the layout. Every field is final, so a new
 * instance is needed whenever the layout is inflated again, and the old one should be dropped once
 * the fragment's view is destroyed so it does not keep those views alive.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.briteren.android.bridge.layout.BiddingReviewView;
import com.briteren.android.cards.layout.ColoredOutlinedSuitTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * View binding of bidding_practice_hand_score_fragment2.xml: its root and the views the screen reads, in the order
 * BiddingPracticeHandScoreFragment passes them.
 */
public final class BiddingPracticeHandScoreBinding {
    public final ConstraintLayout root;
    public final ColoredOutlinedSuitTextView analysisText;
    public final MaterialButtonToggleGroup toggleGroup;
    public final BiddingReviewView biddingReview;
    public final TextView boardNumber;
    public final ColoredOutlinedSuitTextView computerContract;
    public final Button continueButton;
    public final Button playHandButton;
    public final MaterialButton showComputerButton;
    public final MaterialButton showYouButton;
    public final TextView vulnerability;
    public final ColoredOutlinedSuitTextView youContract;

    /**
     * Arguments are taken by position, and several share a type: three
     * ColoredOutlinedSuitTextViews, two Buttons, two MaterialButtons and two TextViews. Swapping
     * two of the same type still compiles but binds the wrong view, so the order has to match the
     * fields.
     */
    public BiddingPracticeHandScoreBinding(ConstraintLayout root, ColoredOutlinedSuitTextView analysisText, MaterialButtonToggleGroup toggleGroup, BiddingReviewView biddingReview, TextView boardNumber, ColoredOutlinedSuitTextView computerContract, Button continueButton, Button playHandButton, MaterialButton showComputerButton, MaterialButton showYouButton, TextView vulnerability, ColoredOutlinedSuitTextView youContract) {
        this.root = root;
        this.analysisText = analysisText;
        this.toggleGroup = toggleGroup;
        this.biddingReview = biddingReview;
        this.boardNumber = boardNumber;
        this.computerContract = computerContract;
        this.continueButton = continueButton;
        this.playHandButton = playHandButton;
        this.showComputerButton = showComputerButton;
        this.showYouButton = showYouButton;
        this.vulnerability = vulnerability;
        this.youContract = youContract;
    }
}
