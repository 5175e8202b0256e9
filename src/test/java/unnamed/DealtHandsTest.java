/*
 * Drives a rubber game forward until a deal exists, then calls dealtCards both without and with
 * showAll. Every seat must have 13 cards, and only seat 2's cards are face up unless showAll is
 * set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hands as the table's deal animation shows them: only the user's (South's) face up unless every hand is shown. */
@RunWith(RobolectricTestRunner.class)
public class DealtHandsTest {

    @Test
    public void theOtherHandsAreDealtFaceDown() {
        // The game is built with a null first argument and an empty list, so only the moves played
        // here change it.
        Game game = new Game(null, new GameRules(new GameOptions(new BridgeGameConfig(GameVariation.RUBBER).toString())),
                7, new ArrayList<>());
        // Each AdvanceMove from seat 2 steps the current phase along until currentDeal is set.
        while (game.currentState().currentDeal == null) {
            game.play(new AdvanceMove(2, game.currentState().phase));
        }
        for (boolean showAll : new boolean[] {false, true}) {
            ArrayList hands = game.currentState().dealtCards(showAll);
            for (int seat = 0; seat < 4; seat++) {
                List<Card> cards = (List<Card>) hands.get(seat);
                assertEquals(13, cards.size());
                for (Card card : cards) {
                    // A card is expected to be a card back exactly when its seat is not 2 and
                    // showAll is false.
                    assertEquals(seat != 2 && !showAll, card.isCardBack());
                }
            }
        }
    }
}
