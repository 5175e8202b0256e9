package unnamed;

import java.io.Serializable;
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

    static boolean madeSlam(Contract contract, int tricks, Axis side, int level) {
        return contract.bid != null && contract.getLevel() == level && contract.getPartnership() == side
                && tricks >= contract.getTricksNeeded();
    }
}
