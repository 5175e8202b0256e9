/*
 * A value object: two results are equal exactly when their matchpoints are, and hashCode is the
 * matchpoints, so equal results hash alike.
 */
package unnamed;

/**
 * How the player's result on one board ranks against the field: matchpoints, two for each result
 * beaten and one for each tie.
 */
public final class RoundResult {
    public final int matchpoints;

    public RoundResult(int matchpoints) {
        this.matchpoints = matchpoints;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof RoundResult && ((RoundResult) other).matchpoints == matchpoints;
    }

    @Override
    public final int hashCode() {
        return matchpoints;
    }
}
