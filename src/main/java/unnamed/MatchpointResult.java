/*
 * Immutable value that bundles a rank, a contract string, an overtrick count, a list of round
 * scores, a score, a matchpoint count and a percentage. equals compares every field. hashCode
 * combines the same fields in declaration order, and toString prints them in that order too.
 */
package unnamed;

import java.util.List;

public final class MatchpointResult {
    public final int rank;
    public final String contract;
    public final int numOvertricks;
    public final List roundScores;
    public final int score;
    public final int matchpoints;
    public final double percentMatchpoints;

    public MatchpointResult(int rank, String contract, int numOvertricks, List roundScores, int score, int matchpoints, double percentMatchpoints) {
        // Calling getClass() forces a NullPointerException when roundScores is null. That keeps
        // the list non-null for hashCode, which calls roundScores.hashCode() directly.
        roundScores.getClass();
        this.rank = rank;
        this.contract = contract;
        this.numOvertricks = numOvertricks;
        // The list is stored as given, with no copy. Later changes to the caller's list show
        // through this object and change its hashCode.
        this.roundScores = roundScores;
        this.score = score;
        this.matchpoints = matchpoints;
        this.percentMatchpoints = percentMatchpoints;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchpointResult)) {
            return false;
        }
        MatchpointResult matchpointResult = (MatchpointResult) other;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which keeps
        // equals consistent with Double.hashCode in hashCode.
        if (this.rank != matchpointResult.rank || !this.contract.equals(matchpointResult.contract) || this.numOvertricks != matchpointResult.numOvertricks || !StringUtil.equal(this.roundScores, matchpointResult.roundScores) || this.score != matchpointResult.score || this.matchpoints != matchpointResult.matchpoints || Double.compare(this.percentMatchpoints, matchpointResult.percentMatchpoints) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each ValueFormatUtils helper folds one field into the running value with the factor 31.
        // The fold starts from rank and runs through contract, numOvertricks, roundScores, score
        // and matchpoints, and the percentage's Double.hashCode is added last.
        return Double.hashCode(this.percentMatchpoints) + ValueFormatUtils.hashMultiply(this.matchpoints, ValueFormatUtils.hashMultiply(this.score, (this.roundScores.hashCode() + ValueFormatUtils.hashMultiply(this.numOvertricks, ValueFormatUtils.hashStringMultiply(this.contract, Integer.hashCode(this.rank) * 31, 31), 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MatchpointResult(rank=");
        sb.append(this.rank);
        sb.append(", contract=");
        sb.append(this.contract);
        sb.append(", numOvertricks=");
        sb.append(this.numOvertricks);
        sb.append(", roundScores=");
        sb.append(this.roundScores);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", matchpoints=");
        sb.append(this.matchpoints);
        sb.append(", percentMatchpoints=");
        sb.append(this.percentMatchpoints);
        sb.append(')');
        return sb.toString();
    }
}
