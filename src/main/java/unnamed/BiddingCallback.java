/*
 * Every result passed in is ignored and the method returns at once.
 */
package unnamed;

/**
 * Listener of the bidding-practice analysis the play screen queues at each hand's end. The
 * analysis is kept by the collector for the hand-over screen, so nothing is done on arrival.
 */
public final class BiddingCallback implements BoardResultListener {
    @Override
    public void onBoardResult(BoardResult result) {
    }
}
