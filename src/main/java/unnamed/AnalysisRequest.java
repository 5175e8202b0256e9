/*
 * An immutable record: every field is final and set once in the constructor, and AnalysisLauncher
 * turns each into an Intent extra. The lists are kept by reference rather than copied, so later
 * changes to them show through.
 */
package unnamed;

import java.util.List;

/**
 * What the double-dummy play analysis is opened on: the hand's deal, board, contract and auction,
 * the tricks played, whether the optimal-play difference shows, and the seat shown at the bottom.
 */
public final class AnalysisRequest {
    public final BridgeGameConfig options;
    public final PathList hands;
    public final int boardNumber;
    public final Contract contract;
    public final int myPlayerIndex;
    // Null when the auction is not shown.
    public final List bids;
    /**
     * Copied into an ArrayList by AnalysisLauncher before it goes into the Intent.
     */
    public final List tricks;
    public final boolean showOptimalPlayDifference;
    /**
     * A seat index that is passed on unchanged as ARG_PLAY_BOTTOM_PLAYER_INDEX.
     */
    public final int playBottomPlayerIndex;

    public AnalysisRequest(BridgeGameConfig options, PathList hands, int boardNumber, Contract contract,
            int myPlayerIndex, List bids, List tricks, boolean showOptimalPlayDifference, int playBottomPlayerIndex) {
        this.options = options;
        this.hands = hands;
        this.boardNumber = boardNumber;
        this.contract = contract;
        this.myPlayerIndex = myPlayerIndex;
        this.bids = bids;
        this.tricks = tricks;
        this.showOptimalPlayDifference = showOptimalPlayDifference;
        this.playBottomPlayerIndex = playBottomPlayerIndex;
    }
}
