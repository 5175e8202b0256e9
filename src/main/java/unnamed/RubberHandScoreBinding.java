/*
 * Holds final references to the root ConstraintLayout and to each named view inside it, all set
 * once by the constructor. The binding inflates nothing and looks up no view itself, so every
 * reference is only as good as the views it was given. Most score lines come as a pair of fields
 * ending in 0 and 1, one for each side's points column of the same line. The screen's two buttons
 * and the AI result texts are single views.
 */
package unnamed;

import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.briteren.android.cards.layout.ColoredOutlinedSuitTextView;

/**
 * View binding of chicago_rubber_hand_over_score.xml: its root and the views the screen reads, in the order
 * RubberHandScoreFragment passes them.
 */
public final class RubberHandScoreBinding {
    public final ConstraintLayout root;
    /**
     * Each pair ending in 0 and 1 fills the same line of the score table for the two sides, and
     * both fields of a pair are always the same view type.
     */
    public final TextView aboveTheLinePoints0;
    public final TextView aboveTheLinePoints1;
    public final TextView chicagoBelowTheLineGamesPoints0;
    public final TextView chicagoBelowTheLineGamesPoints1;
    public final TextView chicagoBelowTheLinePartialsPoints0;
    public final TextView chicagoBelowTheLinePartialsPoints1;
    public final TextView chicagoHandOverGameBonusPoints0;
    public final TextView chicagoHandOverGameBonusPoints1;
    public final TextView chicagoHandOverGameBonusTitle;
    /**
     * chicagoOvertrickPoints and chicagoUndertrickPenalty are whole TableRow lines, not the cells
     * that hold points. The overtrick and penalty points themselves are in overtrickPoints and
     * penaltyPoints.
     */
    public final TableRow chicagoOvertrickPoints;
    public final TableRow chicagoUndertrickPenalty;
    public final TextView contractPoints0;
    public final TextView contractPoints1;
    /**
     * A ColoredOutlinedSuitTextView rather than a plain TextView, like the AI result line that
     * carries a contract.
     */
    public final ColoredOutlinedSuitTextView contractSectionView;
    public final TextView doubleBonus0;
    public final TextView doubleBonus1;
    /**
     * The screen's two buttons are continue and play review, held as Button rather than TextView.
     */
    public final Button handOverContinueButton;
    /**
     * The honours line as a whole TableRow; its points are in honorBonus0 and honorBonus1.
     */
    public final TableRow handOverHonorsBonusRow;
    public final Button handOverPlayReviewButton;
    public final TextView honorBonus0;
    public final TextView honorBonus1;
    public final TextView overtrickPoints0;
    public final TextView overtrickPoints1;
    public final TextView penaltyPoints0;
    public final TextView penaltyPoints1;
    /**
     * The AI result has a title and two texts: a suit text view for the version with a contract,
     * and a plain TextView for the one without.
     */
    public final TextView rubberHandScorePromptAiResultTitle;
    public final ColoredOutlinedSuitTextView rubberHandScorePromptAiResultWithContract;
    public final TextView rubberHandScorePromptAiResultWithoutContract;
    public final TextView slamBonus0;
    public final TextView slamBonus1;
    public final TextView totalPoints0;
    public final TextView totalPoints1;

    /**
     * Arguments come in the same order as the fields: root first, then the views alphabetically by
     * name. Since most of them are TextView, swapping two at the call site still compiles but
     * binds the wrong view to the field.
     */
    public RubberHandScoreBinding(ConstraintLayout root, TextView aboveTheLinePoints0, TextView aboveTheLinePoints1, TextView chicagoBelowTheLineGamesPoints0, TextView chicagoBelowTheLineGamesPoints1, TextView chicagoBelowTheLinePartialsPoints0, TextView chicagoBelowTheLinePartialsPoints1, TextView chicagoHandOverGameBonusPoints0, TextView chicagoHandOverGameBonusPoints1, TextView chicagoHandOverGameBonusTitle, TableRow chicagoOvertrickPoints, TableRow chicagoUndertrickPenalty, TextView contractPoints0, TextView contractPoints1, ColoredOutlinedSuitTextView contractSectionView, TextView doubleBonus0, TextView doubleBonus1, Button handOverContinueButton, TableRow handOverHonorsBonusRow, Button handOverPlayReviewButton, TextView honorBonus0, TextView honorBonus1, TextView overtrickPoints0, TextView overtrickPoints1, TextView penaltyPoints0, TextView penaltyPoints1, TextView rubberHandScorePromptAiResultTitle, ColoredOutlinedSuitTextView rubberHandScorePromptAiResultWithContract, TextView rubberHandScorePromptAiResultWithoutContract, TextView slamBonus0, TextView slamBonus1, TextView totalPoints0, TextView totalPoints1) {
        // Plain assignment throughout; no view is checked for null or for its type here.
        this.root = root;
        this.aboveTheLinePoints0 = aboveTheLinePoints0;
        this.aboveTheLinePoints1 = aboveTheLinePoints1;
        this.chicagoBelowTheLineGamesPoints0 = chicagoBelowTheLineGamesPoints0;
        this.chicagoBelowTheLineGamesPoints1 = chicagoBelowTheLineGamesPoints1;
        this.chicagoBelowTheLinePartialsPoints0 = chicagoBelowTheLinePartialsPoints0;
        this.chicagoBelowTheLinePartialsPoints1 = chicagoBelowTheLinePartialsPoints1;
        this.chicagoHandOverGameBonusPoints0 = chicagoHandOverGameBonusPoints0;
        this.chicagoHandOverGameBonusPoints1 = chicagoHandOverGameBonusPoints1;
        this.chicagoHandOverGameBonusTitle = chicagoHandOverGameBonusTitle;
        this.chicagoOvertrickPoints = chicagoOvertrickPoints;
        this.chicagoUndertrickPenalty = chicagoUndertrickPenalty;
        this.contractPoints0 = contractPoints0;
        this.contractPoints1 = contractPoints1;
        this.contractSectionView = contractSectionView;
        this.doubleBonus0 = doubleBonus0;
        this.doubleBonus1 = doubleBonus1;
        this.handOverContinueButton = handOverContinueButton;
        this.handOverHonorsBonusRow = handOverHonorsBonusRow;
        this.handOverPlayReviewButton = handOverPlayReviewButton;
        this.honorBonus0 = honorBonus0;
        this.honorBonus1 = honorBonus1;
        this.overtrickPoints0 = overtrickPoints0;
        this.overtrickPoints1 = overtrickPoints1;
        this.penaltyPoints0 = penaltyPoints0;
        this.penaltyPoints1 = penaltyPoints1;
        this.rubberHandScorePromptAiResultTitle = rubberHandScorePromptAiResultTitle;
        this.rubberHandScorePromptAiResultWithContract = rubberHandScorePromptAiResultWithContract;
        this.rubberHandScorePromptAiResultWithoutContract = rubberHandScorePromptAiResultWithoutContract;
        this.slamBonus0 = slamBonus0;
        this.slamBonus1 = slamBonus1;
        this.totalPoints0 = totalPoints0;
        this.totalPoints1 = totalPoints1;
    }
}
