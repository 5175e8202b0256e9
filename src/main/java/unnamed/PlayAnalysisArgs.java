/*
 * An immutable bundle of everything the analysis screen is opened with, all set once by the
 * constructor. The user's seat and the seat drawn at the bottom are kept as two separate indices,
 * so they need not be the same. The last flag decides whether the optimal-play difference is
 * shown.
 */
package unnamed;

import java.util.List;

// What the play-analysis screen is opened with: the deal, its bidding and play, and whose view it is.
public final class PlayAnalysisArgs {
    public final BridgeGameConfig options;
    public final PathList hands;
    public final int boardNumber;
    public final List bids;
    public final Contract contract;
    public final List tricks;
    public final int myPlayerIndex;
    public final int playBottomPlayerIndex;
    public final boolean showOptimalPlayDifference;

    public PlayAnalysisArgs(BridgeGameConfig options, PathList hands, int boardNumber, List bids, Contract contract,
            List tricks, int myPlayerIndex, int playBottomPlayerIndex, boolean showOptimalPlayDifference) {
        this.options = options;
        this.hands = hands;
        this.boardNumber = boardNumber;
        this.bids = bids;
        this.contract = contract;
        this.tricks = tricks;
        this.myPlayerIndex = myPlayerIndex;
        this.playBottomPlayerIndex = playBottomPlayerIndex;
        this.showOptimalPlayDifference = showOptimalPlayDifference;
    }
}
