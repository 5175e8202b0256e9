/*
 * Holds the game score screen's views as final fields assigned straight from the constructor, with
 * no lookups of its own. The caller must pass them in exactly the parameter order, because several
 * share a type and a swap would still compile.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of matchpoint_game_score.xml: its root and the views the screen reads, in the order
 * MatchPointScoreFragment passes them.
 */
public final class MatchpointGameScoreBinding {
    public final ConstraintLayout root;
    /**
     * The average and rank texts are the same type, so swapping them at the call site would
     * compile and show each value in the other's place.
     */
    public final TextView matchpointGameScoreAverage;
    public final LinearLayout matchpointGameScoreFooter;
    /**
     * The two dividers and the two header rows are pairs of same-typed fields; only their names
     * tell them apart.
     */
    public final View matchpointGameScoreFooterDivider;
    public final LinearLayout matchpointGameScoreHeaderRow0;
    public final LinearLayout matchpointGameScoreHeaderRow1;
    public final View matchpointGameScoreListTopDivider;
    public final ListView matchpointGameScoreListView;
    /**
     * The loading container, progress bar and text are only stored; this binding sets no
     * visibility, so the screen decides which group shows.
     */
    public final LinearLayout matchpointGameScoreLoadingContainer;
    public final ProgressBar matchpointGameScoreLoadingProgress;
    public final TextView matchpointGameScoreLoadingText;
    public final Button okButton;
    public final TextView matchpointGameScoreRank;

    /**
     * Each argument is stored unchecked, so a null from the caller stays null in its field.
     */
    public MatchpointGameScoreBinding(ConstraintLayout root, TextView matchpointGameScoreAverage, LinearLayout matchpointGameScoreFooter, View matchpointGameScoreFooterDivider, LinearLayout matchpointGameScoreHeaderRow0, LinearLayout matchpointGameScoreHeaderRow1, View matchpointGameScoreListTopDivider, ListView matchpointGameScoreListView, LinearLayout matchpointGameScoreLoadingContainer, ProgressBar matchpointGameScoreLoadingProgress, TextView matchpointGameScoreLoadingText, Button okButton, TextView matchpointGameScoreRank) {
        this.root = root;
        this.matchpointGameScoreAverage = matchpointGameScoreAverage;
        this.matchpointGameScoreFooter = matchpointGameScoreFooter;
        this.matchpointGameScoreFooterDivider = matchpointGameScoreFooterDivider;
        this.matchpointGameScoreHeaderRow0 = matchpointGameScoreHeaderRow0;
        this.matchpointGameScoreHeaderRow1 = matchpointGameScoreHeaderRow1;
        this.matchpointGameScoreListTopDivider = matchpointGameScoreListTopDivider;
        this.matchpointGameScoreListView = matchpointGameScoreListView;
        this.matchpointGameScoreLoadingContainer = matchpointGameScoreLoadingContainer;
        this.matchpointGameScoreLoadingProgress = matchpointGameScoreLoadingProgress;
        this.matchpointGameScoreLoadingText = matchpointGameScoreLoadingText;
        this.okButton = okButton;
        this.matchpointGameScoreRank = matchpointGameScoreRank;
    }
}
