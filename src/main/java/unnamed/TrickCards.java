/*
 * Holds a deal's cards: the seats' hands given at construction, plus a kitty and a list of cards
 * dealt to no one, both of which start empty and are filled in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The cards of a deal: each seat's hand, the kitty and any cards dealt to no one. Bridge deals
 * all 52 cards to the four hands, so its kitty and other cards stay empty.
 */
public final class TrickCards {
    public final SeatCards hands;
    public final CardSet kittyCards = new CardSet();
    public final List<Card> otherCards = new ArrayList<>();

    public TrickCards(SeatCards hands) {
        this.hands = hands;
    }
}
