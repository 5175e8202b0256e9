/*
 * Passes a tapped call's auction index unchanged to the host's onBidSelected and holds no state
 * beyond the host.
 */
package unnamed;

/**
 * The bidding review's tap on a call, passed on to the screen that shows the call's explanation.
 */
public final class BidClickListener {
    public final BidSelectionListener host;

    public BidClickListener(BidSelectionListener host) {
        this.host = host;
    }

    public final void onBidClick(int bidIndex) {
        this.host.onBidSelected(bidIndex);
    }
}
