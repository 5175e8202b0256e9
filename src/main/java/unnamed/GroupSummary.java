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
        for (Object line : results) {
            if (((MatchpointResult) line).roundScores.contains(result)) {
                return (MatchpointResult) line;
            }
        }
        return null;
    }
}
