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
}
