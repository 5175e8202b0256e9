/*
 * On a tap, takes the calls up to and including the tapped one, asks a BidAdvisor to explain the
 * last of them, and shows that explanation together with the calls before it.
 */
package unnamed;

import java.util.List;

/**
 * A tap on a call of the bidding-practice board's auction review (kind 11): the call and what it
 * shows, worked out from the calls before it, in the bid hint toast.
 */
public final class ResultWrapper implements BidSelectionListener {
    public final BiddingPracticeHandScoreFragment fragment;
    public final byte kind;

    public ResultWrapper(BiddingPracticeHandScoreFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onBidSelected(int bidIndex) {
        List bids = fragment.getBids();
        // A missing bid list or an out-of-range index is ignored, so a stray tap does nothing.
        if (bids == null || bidIndex < 0 || bidIndex >= bids.size()) {
            return;
        }
        BridgeGameConfig options = (BridgeGameConfig) fragment.scoreLazy.getValue();
        ConfigEntry2 board = fragment.getHandState().board;
        // Taking bidIndex + 1 calls includes the tapped call; for index 2 it passes calls 0 to 2.
        BidExplanation explanation = new BidAdvisor(options).explainBid(board, CollectionUtils.take(bidIndex + 1, bids));
        // Taking bidIndex calls gives the auction before the tapped call, which for index 2 is
        // calls 0 and 1, shown next to the explained bid.
        PackageUtils.showBidExplanation(fragment.requireActivity(), options, board, CollectionUtils.take(bidIndex, bids),
                explanation.bid, explanation.explanation);
    }
}
