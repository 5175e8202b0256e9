/*
 * Checks that the engine entry points answer as the game expects, with the app started under
 * Robolectric. The first test gives a two-card ending whose expected result depends only on which
 * seat holds the spade king. The second has an engine open the bidding and then play from a
 * position it was handed. The third runs the new-game command, then a bid query on the saved
 * position and a trick-winner query. Each test builds its own objects, so the only thing the tests
 * share is the fixed DEAL string.
 */
package com.briteren.bridge.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.briteren.bridge.ai.dd.CppDoubleDummy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Card;
import unnamed.CardSet;
import unnamed.CppCommand;
import unnamed.PathList;
import unnamed.Suit2;
import unnamed.Trick;

/** The engine stand-ins (stubs/native) answering through the game's own native classes, under the app as it starts. */
@RunWith(RobolectricTestRunner.class)
public class NativeStandInsTest {
    /**
     * Four hands separated by colons, in the order North, East, South, West. North's A K Q J of
     * spades plus the heart ace make 14 high-card points, and South, holding all the diamonds, is
     * void in hearts.
     */
    private static final String DEAL = "AS KS QS JS TS 9S 8S 7S 6S 5S 4S 3S AH"
            + ":2S KH QH JH TH 9H 8H 7H 6H 5H 4H 3H 2H"
            + ":AD KD QD JD TD 9D 8D 7D 6D 5D 4D 3D 2D"
            + ":AC KC QC JC TC 9C 8C 7C 6C 5C 4C 3C 2C";

    @Test
    public void doubleDummyCountsTheFinesseByWhereTheKingSits() {
        CppDoubleDummy solver = new CppDoubleDummy();
        // South leads toward North's ace-queen in notrump: the king behind them (East) takes a trick.
        assertEquals(1, solver.c(solver.handle, "SA SQ:SK S4:S2 S3:H2 H3", 4, "", 2));
        // The only change from the previous call is that East's and West's hands are swapped,
        // putting the spade king in front of the ace-queen, and the expected result rises from 1
        // to 2.
        assertEquals(2, solver.c(solver.handle, "SA SQ:H2 H3:S2 S3:SK S4", 4, "", 2));
    }

    @Test
    public void engineBidsThenLeadsAndFollowsFromThePositionItHolds() {
        BridgeCppAiWrapper engine = new BridgeCppAiWrapper();
        // North, the dealer, has 14 points and opens his longest suit.
        assertEquals("1S", engine.evaluate("bm|0;" + DEAL + ";;"));

        // The auction 1S P P P leaves North as declarer, so East is on lead for the following
        // "mv|" requests.
        engine.pushPosition("0;" + DEAL + ";1S P P P;");
        // East leads the lowest card of his longest suit; South, void in hearts, discards his lowest.
        assertEquals("2H", engine.evaluate("mv|"));
        // logCall adds East's lead to the held position, so the next request is answered for
        // South's turn.
        engine.logCall("2H");
        assertEquals("2D", engine.evaluate("mv|"));
        // The serialized state ends at the logged 2H, not at 2D, so evaluate answers from the
        // position without recording the card it returns.
        assertEquals("0;" + DEAL + ";1S P P P;2H", engine.state.serialize());
    }

    @Test
    public void newGameAsTheMainScreenStartsItThenACallAndATrickWinner() {
        // MainActivity's new-game command: "<config>|-1|<sequence>|-1|<claimed>|<north>".
        String config = new BridgeCppWrapper().N("rpo|r");
        // The reply is pipe-separated, with the config echoed back as its first field and the new
        // position as its third.
        String saved = new BridgeCppWrapper(CppCommand.NEW_GAME, config + "|-1|42|-1||").execute();
        String[] fields = saved.split("\\|");
        assertEquals(config, fields[0]);
        String position = fields[2];
        // The position's second semicolon field is the deal, which PathList splits into four
        // CardSet segments indexed by seat.
        PathList deal = new PathList(position.split(";")[1]);
        for (int seat = 0; seat < 4; seat++) {
            assertEquals(13, ((CardSet) deal.getSegment(seat)).size());
        }
        // Whatever deal the command produced, the answer must be a pass or a one-level suit bid.
        assertTrue(new BridgeCppWrapper().query("bm|" + position).matches("P|1[CDHS]"));

        // West (3) leads a spade, North trumps it: North (0) wins the trick.
        Trick trick = new Trick(4, 3, Suit2.HEARTS, false, false);
        trick.addCard(Card.stringToCard.get("AS"));
        trick.addCard(Card.stringToCard.get("2H"));
        // The trick is sent in its string form after "cw|" and the reply is parsed back into a
        // Trick. The heart two ruffs the spade ace, so the winner is seat 0.
        assertEquals(Integer.valueOf(0), new Trick(new BridgeCppWrapper().sendCommand("cw|" + trick)).winner);
    }
}
