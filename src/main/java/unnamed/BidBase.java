/*
 * A serializable base for contracts, holding a declarer seat index and a trump strain, with value
 * equality on exactly those two fields.
 */
package unnamed;

import java.io.Serializable;

/**
 * Base of a contract: its declarer's seat index (-1 when passed out) and its trump strain.
 */
public abstract class BidBase implements Serializable {
    public int declarerIndex;
    public Suit2 trumpSuit;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BidBase)) {
            return false;
        }
        BidBase that = (BidBase) other;
        // instanceof accepts every subclass, so any two BidBase objects with the same declarer and
        // strain are equal whatever else they hold.
        return declarerIndex == that.declarerIndex && trumpSuit == that.trumpSuit;
    }

    @Override
    public int hashCode() {
        // A null strain counts as 0, and equal fields always give equal hashes, as equals
        // requires.
        return 31 * declarerIndex + (trumpSuit != null ? trumpSuit.hashCode() : 0);
    }
}
