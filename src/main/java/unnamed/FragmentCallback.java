/*
 * onBidSelected reads the fragment's current table and starts the bidding explanation. It passes
 * the fragment's context, its review data, the table's own seat and the table's full list of bids,
 * so the explanation always covers the whole auction.
 */
package unnamed;

/**
 * The play review's tap on a call of the auction (kind 27): opens the explanation of the table's
 * whole auction, as the play screen does for the whole auction.
 */
public final class FragmentCallback implements BidSelectionListener {
    public final PlayReviewFragment fragment;
    public final byte kind;

    public FragmentCallback(PlayReviewFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onBidSelected(int bidIndex) {
        TableState table = fragment.getCurrentTable();
        BiddingExplanationLauncher.start(fragment.requireContext(), fragment.getReviewData(), table.ownSeat, table.bids);
    }
}
