/*
 * Immutable record of three values stored exactly as passed; no ranges are checked, e.g. score
 * 56.3, rank 4 and totalPairs 20 mean fourth of twenty.
 */
package unnamed;

/**
 * The player's standing in a day's matchpoint session as the results service reports it: the
 * session score (percent), the rank and the number of pairs ranked.
 */
public final class SessionSummary {
    public final double score;
    public final int rank;
    public final int totalPairs;

    public SessionSummary(double score, int rank, int totalPairs) {
        this.score = score;
        this.rank = rank;
        this.totalPairs = totalPairs;
    }
}
