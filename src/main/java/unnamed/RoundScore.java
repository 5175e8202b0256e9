/*
 * Subclasses supply the contract, board, trick count, per-side points and slam checks. The base
 * class derives each seat's tricks from the contract and trick count, and madeSlam gives
 * subclasses one shared test for both slam levels.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The score of one hand (a round) of a game, kept in the game's list of round scores and passed
 * to the score screens.
 */
public abstract class RoundScore implements Serializable {

    // The points each side scored on the hand, North-South then East-West.
    public abstract List getScores();

    // The hand's result as the stats record keeps it, so a replay can be told from a new hand.
    public abstract String getReplayIdentifier();

    // Whether the side bid and made a six-level (small) or seven-level (grand) slam on the hand.
    public abstract boolean madeSmallSlam(Axis side);

    public abstract boolean madeGrandSlam(Axis side);

    // The hand's contract (Contract.PASS_OUT when passed out), its board and the declarer's tricks.
    public abstract Contract getContract();

    public abstract ConfigEntry2 getBoard();

    public abstract int getTrickCount();

    // The tricks each seat's side took, by seat index: the declaring side's tricks, the rest of 13 for the defenders.
    public final List getTricksBySeat() {
        // Seats whose index has the declarer's parity are the declaring side: declarer 1 with 9
        // tricks gives [4, 9, 4, 9].
        Contract contract = getContract();
        int tricks = getTrickCount();
        List bySeat = new ArrayList();
        for (int seat = 0; seat < 4; seat++) {
            bySeat.add(seat % 2 == contract.declarerIndex % 2 ? tricks : 13 - tricks);
        }
        return bySeat;
    }

    /**
     * False for a passed-out hand, which has no bid. Otherwise the contract must be at this level,
     * belong to side, and have taken at least the tricks it needs.
     */
    static boolean madeSlam(Contract contract, int tricks, Axis side, int level) {
        return contract.bid != null && contract.getLevel() == level && contract.getPartnership() == side
                && tricks >= contract.getTricksNeeded();
    }
}
