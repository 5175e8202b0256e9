/*
 * The constructor pairs consecutive hands into TeamsRounds before passing them to Score. getImps
 * sums each round's IMP pair to give the match totals.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A duplicate teams match: each board played at both tables makes a TeamsRound, the two results of
 * one board coming one after the other. A board not yet played at the second table is not scored.
 */
public final class DuplicateTeamsScore extends Score {

    public DuplicateTeamsScore(List hands) {
        super(pairTables(hands));
    }

    private static List pairTables(List hands) {
        ArrayList rounds = new ArrayList<>();
        for (int i = 0; i + 1 < hands.size(); i++) {
            RubberResult first = (RubberResult) hands.get(i);
            RubberResult second = (RubberResult) hands.get(i + 1);
            // Adjacent hands with the same board number form a round, and both are consumed.
            // Otherwise only the first hand is skipped. For example, boards [1, 1, 2, 3, 3] give
            // rounds for boards 1 and 3.
            if (first.ruleConfig.major == second.ruleConfig.major) {
                rounds.add(new TeamsRound(first, second));
                i++;
            }
        }
        return rounds;
    }

    // Each team's IMPs, the team sitting North-South at table one first.
    public final List getImps() {
        int won = 0;
        int lost = 0;
        for (Object round : rounds) {
            won += (Integer) ((TeamsRound) round).getScores().get(0);
            lost += (Integer) ((TeamsRound) round).getScores().get(1);
        }
        return Arrays.asList(won, lost);
    }
}
