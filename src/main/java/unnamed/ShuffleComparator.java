/*
 * Orders CardIndexEntry objects by cardIndex, then by handIndex. kind is stored but compare never
 * reads it.
 */
package unnamed;

import java.util.Comparator;

/**
 * The order dealt cards fly out: round by round (a card's index in its hand), then hand by hand.
 */
public final class ShuffleComparator implements Comparator {
    // The callers' kind byte; 3 is the only kind they use.
    public final byte kind;

    public ShuffleComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Any argument that is not a CardIndexEntry makes this cast throw ClassCastException.
        CardIndexEntry first = (CardIndexEntry) a;
        CardIndexEntry second = (CardIndexEntry) b;
        int byCard = Integer.compare(first.cardIndex, second.cardIndex);
        // Example: (card 0, hand 3) comes before (card 1, hand 0). A tie on card falls to hand, so
        // (1, 0) comes before (1, 2).
        return byCard != 0 ? byCard : Integer.compare(first.handIndex, second.handIndex);
    }
}
