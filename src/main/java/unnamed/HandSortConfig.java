/*
 * An immutable value that describes how to sort a hand, with equals, hashCode and toString over
 * all five fields.
 */
package unnamed;

/**
 * How a hand is sorted: rank order within a suit, suit order, where the trump suit goes, the trump
 * suit (NOTRUMP for none), and whether red and black suits alternate.
 */
public final class HandSortConfig {
    public final RankSortType rankSortType;
    public final SuitSortType suitSortType;
    public final TrumpLocationType trumpLocationType;
    public final Suit2 trumpSuit;
    public final boolean alternateColors;

    public HandSortConfig(RankSortType rankSortType, SuitSortType suitSortType, TrumpLocationType trumpLocationType,
            Suit2 trumpSuit, boolean alternateColors) {
        this.rankSortType = rankSortType;
        this.suitSortType = suitSortType;
        this.trumpLocationType = trumpLocationType;
        this.trumpSuit = trumpSuit;
        this.alternateColors = alternateColors;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HandSortConfig)) {
            return false;
        }
        HandSortConfig that = (HandSortConfig) other;
        // The three sort types are compared with ==, which matches the enums by identity.
        // trumpSuit is also compared with ==, so two configs are equal only when they hold the
        // same Suit2 instance.
        return this.rankSortType == that.rankSortType && this.suitSortType == that.suitSortType
                && this.trumpLocationType == that.trumpLocationType && this.trumpSuit == that.trumpSuit
                && this.alternateColors == that.alternateColors;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each object field, so every field must be non-null. The hash is
        // consistent with equals because equal configs hold identical field values.
        int result = this.rankSortType.hashCode();
        result = result * 31 + this.suitSortType.hashCode();
        result = result * 31 + this.trumpLocationType.hashCode();
        result = result * 31 + this.trumpSuit.hashCode();
        // The boolean adds 1 when true and 0 when false, after the usual multiply by 31.
        return result * 31 + (this.alternateColors ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints every field, which keeps two configs that differ easy to tell apart in logs.
        return "HandSortConfig(rankSortType=" + this.rankSortType + ", suitSortType=" + this.suitSortType
                + ", trumpLocationType=" + this.trumpLocationType + ", trumpSuit=" + this.trumpSuit
                + ", alternateColors=" + this.alternateColors + ")";
    }
}
