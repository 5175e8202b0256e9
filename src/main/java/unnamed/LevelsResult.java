/*
 * Pairs the per-board statistics map with the rank in final fields, stored as given without checks
 * or copies.
 */
package unnamed;

import java.util.Map;

// A daily matchpoint session's results: each board's ranking (GroupSummary) and the player's rank.
public final class LevelsResult {
    public final Map statsByBoard;
    public final RankResult rank;

    public LevelsResult(Map statsByBoard, RankResult rank) {
        this.statsByBoard = statsByBoard;
        this.rank = rank;
    }
}
