package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * A game's score as its variation keeps it: the hands scored so far, in order. Duplicate, matchpoint
 * and practice games keep each hand's DuplicateResult; rubber, Chicago and teams games keep their
 * own kind of score. It is put in the score screens' arguments.
 */
public class Score implements Serializable {
    public final List rounds;

    public Score(List rounds) {
        this.rounds = rounds;
    }

    // The hand just scored, null before the first.
    public final RoundScore lastRound() {
        return rounds.isEmpty() ? null : (RoundScore) rounds.get(rounds.size() - 1);
    }
}
