/*
 * Holds one board's matchpoint total beside how many results it was scored against; with 5 results
 * the top is 2 × 4 = 8 points.
 */
package unnamed;

/**
 * One board's matchpoints and the number of results on it; the top is two for each other result.
 */
public final class MatchpointScore {
    public final int points;
    public final int resultCount;

    public MatchpointScore(int points, int resultCount) {
        this.points = points;
        this.resultCount = resultCount;
    }
}
