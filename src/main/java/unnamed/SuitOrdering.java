/*
 * Reorders suits so that same-coloured suits touch less often. It tries every permutation and
 * keeps the first one that leaves the pinned suits in place and beats the best clash count so far.
 */
package unnamed;

import java.util.List;
import java.util.Set;

// The colour step of the suit-position map (TaggedHolder3 kind 8): red and black suits alternate where they can.
public final class SuitOrdering {
    private SuitOrdering() {}

    /**
     * Of the orders of `suits` that keep a placed trump and every missing suit where they stand, the first with
     * fewer same-coloured neighbours than `fallback`; else `fallback`.
     */
    public static List arrange(List suits, TrumpLocationType placement, Suit2 trump, List fallback, Set missing) {
        // No trump is pinned in notrump, or when the trump's place comes from the normal suit sort
        // order.
        Suit trumpSuit = trump.isNotrump() || placement == TrumpLocationType.SUIT_SORT_ORDER ? null : trump.toCardSuit();
        List best = fallback;
        int bestClashes = HandSorter.colourClashes((List<Suit>) fallback);
        for (List<Suit> candidate : HandSorter.permutations((List<Suit>) suits)) {
            // Positions are compared with the input order suits, not with fallback; a missing suit
            // absent from both lists matches at -1.
            boolean keeps = trumpSuit == null || candidate.indexOf(trumpSuit) == suits.indexOf(trumpSuit);
            for (Object suit : missing) {
                keeps &= candidate.indexOf(suit) == suits.indexOf(suit);
            }
            int clashes = HandSorter.colourClashes(candidate);
            // Strictly fewer, so fallback wins ties, and among equal candidates the earliest
            // permutation stays.
            if (keeps && clashes < bestClashes) {
                best = candidate;
                bestClashes = clashes;
            }
        }
        return best;
    }
}
