/*
 * Scores one player's result against the field with a single pass over the stored scores.
 */
package unnamed;

import java.util.List;

/**
 * The field's results on one board of the daily matchpoints: the North-South score of each
 * result sent in, the player's own among them.
 */
public final class BoardResults {
    public final List<Integer> scores;
    public final int resultCount;

    public BoardResults(List<Integer> scores) {
        this.scores = scores;
        this.resultCount = scores.size();
    }

    /**
     * The player's matchpoints (the player sits North-South): two for each other score below
     * theirs, one for each other equal score; their own result is counted out once.
     */
    public final RoundResult resultFor(DuplicateResult result) {
        int own = result.getTotalPoints();
        int points = 0;
        boolean ownSeen = false;
        for (int score : scores) {
            // Example: for scores 420, 420, -50, 450 and an own score of 420, the first 420 is
            // skipped as the player's own, the second adds 1, -50 adds 2 and 450 adds 0, for 3. If
            // the own score is missing from the list, nothing is skipped.
            if (score == own && !ownSeen) {
                ownSeen = true;
            } else if (own > score) {
                points += 2;
            } else if (own == score) {
                points++;
            }
        }
        return new RoundResult(points);
    }
}
