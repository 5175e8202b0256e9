/*
 * Builds the cards a table shows for each seat.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns hands into the card lists a table shows: a card the viewer does not know is drawn as a
 * card back, unless every hand is shown.
 */
public final class HandVisibility {
    private HandVisibility() {
    }

    public static ArrayList<List<Card>> visibleHands(SeatCards hands, SeatCards visible, boolean showAll) {
        // One list per seat, in seat order; visible must cover at least as many seats as hands.
        ArrayList<List<Card>> result = new ArrayList<>(hands.size());
        for (int seat = 0; seat < hands.size(); seat++) {
            ArrayList<Card> cards = new ArrayList<>();
            for (Card card : hands.get(seat)) {
                // showAll is checked first, so when it is true the visible sets are never read. If
                // a seat's visible set holds none of its cards, every card of that seat is drawn
                // as a back.
                cards.add(showAll || visible.get(seat).containsCard(card) ? card : Card.cardBack);
            }
            result.add(cards);
        }
        return result;
    }
}
