/*
 * Checks the order HandSorter gives a hand under a HandSortConfig: suits in the SuitSortType
 * order, ranks within a suit by the RankSortType, a trump suit moved to the left or right end,
 * and, with the last flag true, suits reordered so colours alternate. Every case goes through the
 * helper, which ranks the hand's suits first and only then compares cards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class HandSorterTest {

    // Sorts the way HandLayout does: a ranking of this hand's suits, then the comparator.
    private static List<Card> sort(HandSortConfig config, Card... cards) {
        HandSorter sorter = new HandSorter(config);
        // Copies the cards so sorting never reorders the caller's array; trumpGoesToTheAskedEnd
        // passes one array to two sorts.
        List<Card> hand = new ArrayList<>(Arrays.asList(cards));
        // The ranking is built from the hand before sort starts, and the ranking and the
        // comparator share one sorter, so both follow the same config.
        hand.sort(new HandSortComparator(new HandSortRanking(sorter, hand), sorter));
        return hand;
    }

    @Test
    public void suitsFollowTheSortTypeAndRanksTheRankSortType() {
        HandSortConfig config = new HandSortConfig(RankSortType.LOW_HIGH, SuitSortType.DCHS,
                TrumpLocationType.SUIT_SORT_ORDER, Suit2.NOTRUMP, false);
        // DCHS with LOW_HIGH gives the diamond first, then clubs as 2 before K, then hearts, then
        // spades.
        assertEquals(Arrays.asList(Card.threeOfDiamonds, Card.twoOfClubs, Card.kingOfClubs, Card.kingOfHearts,
                Card.aceOfSpades),
                sort(config, Card.aceOfSpades, Card.kingOfClubs, Card.kingOfHearts, Card.twoOfClubs,
                        Card.threeOfDiamonds));

        HandSortConfig highLow = new HandSortConfig(RankSortType.HIGH_LOW, SuitSortType.SHCD,
                TrumpLocationType.SUIT_SORT_ORDER, Suit2.NOTRUMP, false);
        // SHCD with HIGH_LOW: AS, KH, then KC ahead of 2C, and 3D last.
        assertEquals(Arrays.asList(Card.aceOfSpades, Card.kingOfHearts, Card.kingOfClubs, Card.twoOfClubs,
                Card.threeOfDiamonds),
                sort(highLow, Card.twoOfClubs, Card.threeOfDiamonds, Card.kingOfClubs, Card.aceOfSpades,
                        Card.kingOfHearts));
    }

    @Test
    public void trumpGoesToTheAskedEnd() {
        Card[] hand = {Card.aceOfSpades, Card.twoOfHearts, Card.fiveOfClubs, Card.nineOfDiamonds};
        HandSortConfig left = new HandSortConfig(RankSortType.HIGH_LOW, SuitSortType.SHCD,
                TrumpLocationType.LEFT, Suit2.CLUBS, false);
        // Clubs as trump on the LEFT: 5C comes first, and the other suits keep S H D order.
        assertEquals(Arrays.asList(Card.fiveOfClubs, Card.aceOfSpades, Card.twoOfHearts, Card.nineOfDiamonds),
                sort(left, hand));
        HandSortConfig right = new HandSortConfig(RankSortType.HIGH_LOW, SuitSortType.SHCD,
                TrumpLocationType.RIGHT, Suit2.SPADES, false);
        // Spades as trump on the RIGHT: AS moves last, and H C D keep their SHCD order.
        assertEquals(Arrays.asList(Card.twoOfHearts, Card.fiveOfClubs, Card.nineOfDiamonds, Card.aceOfSpades),
                sort(right, hand));
    }

    @Test
    public void alternatingColoursReorderTheSuitsAHandHolds() {
        // Without clubs, S H D would put the two red suits together.
        HandSortConfig config = new HandSortConfig(RankSortType.HIGH_LOW, SuitSortType.SHCD,
                TrumpLocationType.SUIT_SORT_ORDER, Suit2.NOTRUMP, true);
        // Hearts moves ahead of spades, giving red, black, red.
        assertEquals(Arrays.asList(Card.twoOfHearts, Card.aceOfSpades, Card.nineOfDiamonds),
                sort(config, Card.aceOfSpades, Card.nineOfDiamonds, Card.twoOfHearts));

        // Clubs trump on the left: C S H D becomes C H S D, the trump staying first.
        HandSortConfig trumpLeft = new HandSortConfig(RankSortType.HIGH_LOW, SuitSortType.SHCD,
                TrumpLocationType.LEFT, Suit2.CLUBS, true);
        // In plain SHCD with clubs first, the two black suits would sit side by side.
        assertEquals(Arrays.asList(Card.fiveOfClubs, Card.twoOfHearts, Card.aceOfSpades, Card.nineOfDiamonds),
                sort(trumpLeft, Card.aceOfSpades, Card.twoOfHearts, Card.fiveOfClubs, Card.nineOfDiamonds));
    }
}
