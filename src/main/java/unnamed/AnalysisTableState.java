/*
 * Immutable snapshot of an analysis table: a position, whether a calculation is running, card
 * values, a recorded card and projected tricks. Two queries read it: hasRemainingPlays parses the
 * position's play data into tricks, and canCalculate checks the running flag and the position's
 * completion. equals and hashCode cover all five fields in the same order, so equal snapshots hash
 * alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnalysisTableState {
    public final boolean calculating;
    public final List cardValues;
    public final List projectedTricks;
    public final Card recordedCard;
    public final TablePosition position;

    public AnalysisTableState(TablePosition position, boolean calculating, List cardValues, Card recordedCard, List projectedTricks) {
        // Throws NullPointerException for a null cardValues list, and hashCode relies on that;
        // recordedCard and projectedTricks may be null.
        cardValues.getClass();
        this.position = position;
        this.calculating = calculating;
        this.cardValues = cardValues;
        this.recordedCard = recordedCard;
        this.projectedTricks = projectedTricks;
    }

    /**
     * Always false while calculating; otherwise true when the parsed play data holds more than one
     * trick or its first trick has cards, so one empty trick gives false.
     */
    public final boolean hasRemainingPlays() {
        TablePosition position = this.position;
        boolean result = false;
        if (!this.calculating) {
            ArrayList groups = FutureUtils.parseTricks(position.playData);
            if (groups.size() > 1 || !((Trick) CollectionUtils.first(groups)).cards.isEmpty()) {
                result = true;
            }
        }
        return result;
    }

    public final boolean canCalculate() {
        // True only when no calculation is running and the position is not complete.
        return (this.calculating || this.position.complete) ? false : true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AnalysisTableState)) {
                return false;
            }
            AnalysisTableState analysisTableState = (AnalysisTableState) obj;
            // recordedCard is compared by reference, while the two lists go through
            // StringUtil.areEqual.
            if (!this.position.equals(analysisTableState.position) || this.calculating != analysisTableState.calculating || !StringUtil.areEqual(this.cardValues, analysisTableState.cardValues) || this.recordedCard != analysisTableState.recordedCard || !StringUtil.areEqual(this.projectedTricks, analysisTableState.projectedTricks)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is added and the sum multiplied by 31 in equals order, and a null
        // recordedCard or projectedTricks adds 0.
        int positionHash = this.position.hashCode() * 31;
        int calculatingHash = (Boolean.hashCode(this.calculating) + positionHash) * 31;
        int cardValuesHash = (this.cardValues.hashCode() + calculatingHash) * 31;
        Card card = this.recordedCard;
        int recordedCardHash = (cardValuesHash + (card == null ? 0 : card.hashCode())) * 31;
        List tricks = this.projectedTricks;
        return recordedCardHash + (tricks != null ? tricks.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AnalysisTableState(position=" + this.position + ", calculating=" + this.calculating + ", cardValues=" + this.cardValues + ", recordedCard=" + this.recordedCard + ", projectedTricks=" + this.projectedTricks + ")";
    }
}
