/*
 * Checks that ReviewHistory replays tricks one card or one whole trick at a time, forward and
 * back, with position counting the cards shown. The shared history holds two four-card tricks and
 * a two-card trick, ten cards in all. JUnit builds a fresh instance for each test, so every test
 * starts at position 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class ReviewHistoryTest {

    // Two tricks of a played deal and a third cut short by a claim.
    private final ReviewHistory history = new ReviewHistory(Arrays.asList(
            new Trick("4 1 4 0 3 KS AS 2S 3S"),
            new Trick("4 3 4 0 3 AH 2H 3H 4H"),
            new Trick("4 3 4 0 -1 KH 5H")));

    @Test
    public void stepsThroughTheTricksCardByCardInPlayOrder() {
        assertFalse(history.canStepBack(GameEvent.BY_CARD));
        StringBuilder shown = new StringBuilder();
        while (history.canStepForward(GameEvent.BY_CARD)) {
            history.stepForward(GameEvent.BY_CARD);
            Trick trick = history.currentTrick();
            // The newest card of the current trick is the one just shown, so the string lists the
            // cards in play order.
            shown.append(trick.cards.get(trick.cards.size() - 1)).append(' ');
        }
        assertEquals("KS AS 2S 3S AH 2H 3H 4H KH 5H ", shown.toString());
        assertEquals(2, history.currentTrickIndex());
    }

    @Test
    public void trickStepsStopAtTrickBoundaries() {
        history.stepForward(GameEvent.BY_CARD);
        // From one card in, a trick step goes to 4, the end of that trick, and the current trick
        // is still the finished one.
        history.stepForward(GameEvent.BY_TRICK);
        assertEquals(4, history.position);
        assertEquals(Integer.valueOf(3), history.currentTrick().winner);
        history.stepForward(GameEvent.BY_TRICK);
        history.stepForward(GameEvent.BY_TRICK);
        // 8 ends the second trick; 10 ends the two-card claimed trick, which also counts as a
        // boundary.
        assertEquals(10, history.position);
        assertFalse(history.canStepForward(GameEvent.BY_TRICK));
        history.stepBack(GameEvent.BY_TRICK);
        assertEquals(8, history.position);
        history.stepBack(GameEvent.BY_CARD);
        // Back one card to 7; the trick step then falls to 4, the last trick end before it.
        history.stepBack(GameEvent.BY_TRICK);
        assertEquals(4, history.position);
        assertTrue(history.currentTrick().isComplete());
        history.stepBack(GameEvent.BY_TRICK);
        assertEquals(0, history.position);
        // At 0 the current trick is an empty trick, not null.
        assertEquals(0, history.currentTrick().cards.size());
    }
}
