/*
 * Value object pairing a round score, an optional round result and a player count, with equality,
 * hashing and text built from all three.
 */
package unnamed;

public final class ListElementData {
    public final RoundScore roundScore;
    public final RoundResult result;
    public final int totalPlayers;

    public ListElementData(RoundScore roundScore, RoundResult result, int totalPlayers) {
        this.roundScore = roundScore;
        this.result = result;
        this.totalPlayers = totalPlayers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListElementData)) {
            return false;
        }
        ListElementData that = (ListElementData) other;
        // roundScore is compared by identity; result goes through EqualityUtil.areEqual, so two
        // null results match.
        if (this.roundScore != that.roundScore) {
            return false;
        }
        return EqualityUtil.areEqual(this.result, that.result) && this.totalPlayers == that.totalPlayers;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (roundScore*31 + result)*31 + totalPlayers, with a null result
        // counted as 0. A hash of 2, a null result and 4 players give (62+0)*31+4 = 1926. A null
        // roundScore throws here.
        int result = this.roundScore.hashCode() * 31;
        RoundResult result2 = this.result;
        return Integer.hashCode(this.totalPlayers) + (result + (result2 == null ? 0 : result2.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ListElementData(roundScore=").append(this.roundScore).append(", result=").append(this.result).append(", totalPlayers=");
        return TextBinder.appendAndClose(sb, this.totalPlayers, ")");
    }
}
