/*
 * Creates one empty CardSet per seat up front, so get never returns null for seats 0 to numPlayers
 * - 1; allCards merges every hand into a new set.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One set of cards per seat: a deal's hands, or the cards the players still hold.
 */
public final class SeatCards {
    public final ArrayList<CardSet> hands;

    public SeatCards(int numPlayers) {
        hands = new ArrayList<>(numPlayers);
        for (int i = 0; i < numPlayers; i++) {
            hands.add(new CardSet());
        }
    }

    public final CardSet get(int seat) {
        // A seat outside 0 to size() - 1 throws IndexOutOfBoundsException.
        return hands.get(seat);
    }

    public final int size() {
        return hands.size();
    }

    // Every seat's cards together.
    public final CardSet allCards() {
        CardSet all = new CardSet();
        for (CardSet hand : hands) {
            all.addCards(hand);
        }
        return all;
    }
}
