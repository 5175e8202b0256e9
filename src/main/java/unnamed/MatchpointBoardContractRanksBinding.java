/*
 * Holds the contract ranks screen's views as final fields assigned straight from the constructor,
 * with no lookups of its own. The caller finds each view and must pass them in exactly the
 * parameter order, because many share a type and a swap would still compile.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of matchpoint_board_contract_ranks.xml: its root and the views the screen reads, in the order
 * MatchpointBoardContractRanksFragment passes them.
 */
public final class MatchpointBoardContractRanksBinding {
    public final ConstraintLayout root;
    /**
     * The two list views share a type, so passing them the other way round would not be caught at
     * compile time.
     */
    public final ListView allRanksListView;
    public final ListView contractsListView;
    public final TextView boardTitle;
    public final View matchpointBoardContractRanksDivider;
    public final LinearLayout matchpointBoardContractRanksFooter;
    /**
     * Header rows 0 and 1, like the two player titles, are separate fields with the same type;
     * their index is the only thing that tells them apart.
     */
    public final LinearLayout matchpointBoardContractRanksHeaderRow0;
    public final LinearLayout matchpointBoardContractRanksHeaderRow1;
    /**
     * The loading container, progress bar and text are only stored; this binding sets no
     * visibility, so the screen decides which group shows.
     */
    public final LinearLayout matchpointBoardContractRanksLoadingContainer;
    public final ProgressBar matchpointBoardContractRanksLoadingProgress;
    public final TextView matchpointBoardContractRanksLoadingText;
    public final TextView matchpointResultsPlayersTitle0;
    public final TextView matchpointResultsPlayersTitle1;
    /**
     * The button and checkbox are only stored; any listener or checked state is handled by whoever
     * uses the binding.
     */
    public final Button okButton;
    public final CheckBox showAllResultsCheckbox;

    /**
     * Each argument is stored unchecked, so a null from the caller stays null in its field.
     */
    public MatchpointBoardContractRanksBinding(ConstraintLayout root, ListView allRanksListView, ListView contractsListView, TextView boardTitle, View matchpointBoardContractRanksDivider, LinearLayout matchpointBoardContractRanksFooter, LinearLayout matchpointBoardContractRanksHeaderRow0, LinearLayout matchpointBoardContractRanksHeaderRow1, LinearLayout matchpointBoardContractRanksLoadingContainer, ProgressBar matchpointBoardContractRanksLoadingProgress, TextView matchpointBoardContractRanksLoadingText, TextView matchpointResultsPlayersTitle0, TextView matchpointResultsPlayersTitle1, Button okButton, CheckBox showAllResultsCheckbox) {
        this.root = root;
        this.allRanksListView = allRanksListView;
        this.contractsListView = contractsListView;
        this.boardTitle = boardTitle;
        this.matchpointBoardContractRanksDivider = matchpointBoardContractRanksDivider;
        this.matchpointBoardContractRanksFooter = matchpointBoardContractRanksFooter;
        this.matchpointBoardContractRanksHeaderRow0 = matchpointBoardContractRanksHeaderRow0;
        this.matchpointBoardContractRanksHeaderRow1 = matchpointBoardContractRanksHeaderRow1;
        this.matchpointBoardContractRanksLoadingContainer = matchpointBoardContractRanksLoadingContainer;
        this.matchpointBoardContractRanksLoadingProgress = matchpointBoardContractRanksLoadingProgress;
        this.matchpointBoardContractRanksLoadingText = matchpointBoardContractRanksLoadingText;
        this.matchpointResultsPlayersTitle0 = matchpointResultsPlayersTitle0;
        this.matchpointResultsPlayersTitle1 = matchpointResultsPlayersTitle1;
        this.okButton = okButton;
        this.showAllResultsCheckbox = showAllResultsCheckbox;
    }
}
