/*
 * Sorts a hand's suits and cards according to a HandSortConfig. suitOrder takes the suits the hand
 * holds in the sort type's order, moves the trump to one end when asked, and, when colours should
 * alternate, tries every ordering to find the fewest same-coloured neighbours. compareRanks orders
 * cards within a suit, and HandSortRanking and HandSortComparator use both methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Sorts a hand by a HandSortConfig: suits left to right in the order the suit sort type spells,
 * the trump suit moved to the left or right end when asked, red and black suits alternating when
 * asked, and ranks high to low or low to high within each suit.
 */
public final class HandSorter implements CardSorter {
    public final HandSortConfig config;

    public HandSorter(HandSortConfig config) {
        this.config = config;
    }

    /** The suits of the sort type's letters, left to right. */
    public final List<Suit> baseSuitOrder() {
        List<Suit> order = new ArrayList<>();
        for (char letter : this.config.suitSortType.name().toCharArray()) {
            // Each letter of the sort type's name is read as a suit, so the name must contain only
            // letters that Suit.fromString accepts.
            order.add(Suit.fromString(String.valueOf(letter)));
        }
        return order;
    }

    /**
     * The left-to-right order of the suits a hand holds. With alternating colours, of the orders
     * that keep the trump at its end, the one with the fewest same-coloured neighbours wins, and
     * of those the one nearest the plain order.
     */
    public final List<Suit> suitOrder(Collection<Suit> present) {
        List<Suit> order = new ArrayList<>();
        // Keeps the base order but drops suits the hand does not hold.
        for (Suit suit : baseSuitOrder()) {
            if (present.contains(suit)) {
                order.add(suit);
            }
        }
        // A notrump contract has no trump to move, so trump is null and the move step is skipped.
        Suit trump = this.config.trumpSuit.isNotrump() ? null : this.config.trumpSuit.toCardSuit();
        TrumpLocationType location = this.config.trumpLocationType;
        // remove returns false when the hand holds no trump, so a trump suit the hand lacks is
        // never added.
        if (trump != null && location != TrumpLocationType.SUIT_SORT_ORDER && order.remove(trump)) {
            // The insert index is computed after the removal, so order.size() is the right-hand
            // end.
            order.add(location == TrumpLocationType.LEFT ? 0 : order.size(), trump);
        }
        if (!this.config.alternateColors) {
            return order;
        }
        // The trump is pinned only if the step above actually moved it to an end.
        boolean trumpFixed = trump != null && order.contains(trump) && location != TrumpLocationType.SUIT_SORT_ORDER;
        List<Suit> best = order;
        int bestClashes = Integer.MAX_VALUE;
        // For at most four suits there are at most 24 candidates.
        for (List<Suit> candidate : permutations(order)) {
            if (trumpFixed && candidate.indexOf(trump) != order.indexOf(trump)) {
                continue;
            }
            // Permutations come in order of their distance from the plain order, so the first with
            // the fewest clashes is kept.
            int clashes = colourClashes(candidate);
            // Strictly fewer clashes is needed to replace the best. For example, with a plain
            // order of [SPADES, CLUBS, HEARTS], that order has one clash, and the second
            // candidate, [SPADES, HEARTS, CLUBS], has none and wins.
            if (clashes < bestClashes) {
                best = candidate;
                bestClashes = clashes;
            }
        }
        return best;
    }

    /** Below zero when a goes left of b: by rank, in the configured direction. */
    public final int compareRanks(Card a, Card b) {
        // HIGH_LOW negates the comparison, so the card whose rank index is higher goes to the
        // left.
        int byRank = Integer.compare(a.getRank().getIndex(), b.getRank().getIndex());
        return this.config.rankSortType == RankSortType.HIGH_LOW ? -byRank : byRank;
    }

    private static boolean isRed(Suit suit) {
        return suit == Suit.HEARTS || suit == Suit.DIAMONDS;
    }

    /**
     * Counts pairs of neighbours that share a colour. For example, [SPADES, CLUBS, HEARTS,
     * DIAMONDS] has two such pairs: spades with clubs, and hearts with diamonds.
     */
    static int colourClashes(List<Suit> order) {
        int clashes = 0;
        for (int i = 1; i < order.size(); i++) {
            if (isRed(order.get(i)) == isRed(order.get(i - 1))) {
                clashes++;
            }
        }
        return clashes;
    }

    // Every order of the suits, in lexicographic order of their positions in the given order.
    static List<List<Suit>> permutations(List<Suit> suits) {
        List<List<Suit>> result = new ArrayList<>();
        // The single empty permutation ends the recursion; without it the loop below would produce
        // nothing.
        if (suits.isEmpty()) {
            result.add(new ArrayList<>());
            return result;
        }
        for (int i = 0; i < suits.size(); i++) {
            List<Suit> rest = new ArrayList<>(suits);
            Suit first = rest.remove(i);
            for (List<Suit> tail : permutations(rest)) {
                // Each tail is a new list built by the recursive call, so adding the first suit to
                // its front changes no other candidate.
                tail.add(0, first);
                result.add(tail);
            }
        }
        return result;
    }
}
