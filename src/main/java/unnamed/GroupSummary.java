/*
 * Holds a board's ranking lines and answers two questions from them: which line holds a given
 * result, and what a player's result scores. It scores a result by flattening the lines back into
 * one score per result and handing that list to BoardResults.
 */
package unnamed;

import java.util.List;

/**
 * A board's matchpoint ranking: how many results it holds and a MatchpointResult per group of
 * results with one score, best first.
 */
public final class GroupSummary {
    public final int totalCards;
    public final List results;

    public GroupSummary(int totalCards, List results) {
        this.totalCards = totalCards;
        this.results = results;
    }

    // The ranking line holding the result, null when it is not on the board.
    public final MatchpointResult lookup(Object result) {
        // A linear scan that returns the first line whose roundScores contains the result.
        for (Object line : results) {
            if (((MatchpointResult) line).roundScores.contains(result)) {
                return (MatchpointResult) line;
            }
        }
        return null;
    }

    // The player's matchpoints against the board's results, by total points (BoardResults' rule).
    public final RoundResult resultFor(DuplicateResult result) {
        // Repeats each line's score once per result in that line. For example, a line scoring 420
        // with three results adds 420 three times, so BoardResults sees every result individually.
        java.util.ArrayList<Integer> scores = new java.util.ArrayList<>();
        for (Object line : results) {
            for (int i = 0; i < ((MatchpointResult) line).roundScores.size(); i++) {
                scores.add(((MatchpointResult) line).score);
            }
        }
        return new BoardResults(scores).resultFor(result);
    }
}
