/*
 * Fixes the left-to-right place of each suit found in one hand. It gathers the suits the cards
 * hold and asks the sorter how to order them. Cards whose suit has no place, such as jokers and
 * card backs, share one place after all the suits.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The left-to-right place of each suit in one hand, as its sorter orders the suits that hand
 * holds.
 */
public final class HandSortRanking {
    public final Map<Suit, Integer> suitPositions = new HashMap<>();

    public HandSortRanking(HandSorter sorter, List cards) {
        // A LinkedHashSet drops repeated suits and keeps them in the order they were first seen;
        // jokers and cards without a suit are left out.
        Set<Suit> present = new LinkedHashSet<>();
        for (Object card : cards) {
            Suit suit = ((Card) card).getSuit();
            if (suit != null && suit != Suit.JOKERS) {
                present.add(suit);
            }
        }
        List<Suit> order = sorter.suitOrder(present);
        for (int i = 0; i < order.size(); i++) {
            // The place is the suit's index in the sorter's order. For example, an order of
            // [SPADES, HEARTS] gives spades 0 and hearts 1, so a joker would get 2.
            this.suitPositions.put(order.get(i), i);
        }
    }

    /** The card's place among the suits; jokers and card backs, which have no suit place, go last. */
    public final int positionOf(Card card) {
        Integer position = this.suitPositions.get(card.getSuit());
        return position != null ? position : this.suitPositions.size();
    }
}
