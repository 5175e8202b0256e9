/*
 * An immutable pair of level and strain with value equality, so a new instance finds the same map
 * entry as the one stored.
 */
package unnamed;

/**
 * A bid's level and strain: the key Bid.bidDataToBidMap finds a bid by.
 */
public final class BidData {
    public final int level;
    public final Suit2 suit;

    public BidData(int level, Suit2 suit) {
        this.level = level;
        this.suit = suit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BidData)) {
            return false;
        }
        BidData that = (BidData) other;
        return level == that.level && suit == that.suit;
    }

    @Override
    public int hashCode() {
        // Level 3 with a null suit hashes to 93; the same level and suit always give the same
        // hash, as equals requires.
        return 31 * level + (suit != null ? suit.hashCode() : 0);
    }
}
