/*
 * A move carrying the player and phase passed to Move, plus the one call chosen, fixed at
 * construction.
 */
package unnamed;

/**
 * A call in the auction.
 */
public final class BidChoiceMove extends Move {
    private final Bid bid;

    public BidChoiceMove(int player, GamePhase phase, Bid bid) {
        super(player, phase);
        this.bid = bid;
    }

    public final Bid getBid() {
        return bid;
    }
}
