/*
 * Orders a hand's cards in two steps: first by the suit place that HandSortRanking assigns, then
 * by HandSorter's rank order within a suit.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders a hand's cards: by the hand's suit places, then by rank within a suit.
 */
public final class HandSortComparator implements Comparator<Object> {
    public final HandSortRanking ranking;
    public final HandSorter sorter;

    public HandSortComparator(HandSortRanking ranking, HandSorter sorter) {
        this.ranking = ranking;
        this.sorter = sorter;
    }

    @Override
    public final int compare(Object first, Object second) {
        Card a = (Card) first;
        Card b = (Card) second;
        // Compares suit places first, so a card from a suit further left always comes before any
        // card from a suit to its right.
        int bySuit = Integer.compare(this.ranking.positionOf(a), this.ranking.positionOf(b));
        if (bySuit != 0) {
            return bySuit;
        }
        // Card backs have no rank; they keep their order.
        if (a.getRank() == null || b.getRank() == null) {
            return 0;
        }
        // Only reached when both ranks are present, which compareRanks needs because it reads each
        // rank's index.
        return this.sorter.compareRanks(a, b);
    }
}
