/*
 * Has a single method, so a lambda can serve as the listener.
 */
package unnamed;

/**
 * Told which call of the auction the user tapped: its index in the auction, the auction's length
 * for the call still to be made, or -1 for the whole auction.
 */
public interface BidSelectionListener {
    void onBidSelected(int bidIndex);
}
