/*
 * Reads PBN text with BridgeDeal.readPbn and checks three things: that each board's tags land in
 * the matching fields, that the Deal tag's first-seat letter rotates the hands into seat order,
 * and that a malformed deal or text with no deal raises IllegalArgumentException. The fixture
 * holds two boards. The first has declarer, contract, result, auction and play, while the second
 * has only dealer, vulnerability, deal and contract, so a missing tag can be seen to leave its
 * field null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * PBN reading as the viewer's loading step (SuspendActionCoroutine kind 10) does it: a file's
 * deals, or an IllegalArgumentException that the loading step shows as the error dialog.
 */
public class BridgeDealTest {
    /**
     * The Auction and Play tags are followed by untagged lines carrying their calls and cards, and
     * "*" closes the play section. Board 2's Deal starts at East but uses the same four hand
     * strings.
     */
    public static final String TWO_DEALS = "% PBN 2.1\n"
            + "[Event \"Club\"]\n\n"
            + "[Board \"1\"]\n[Dealer \"N\"]\n[Vulnerable \"None\"]\n"
            + "[Deal \"N:AKQJ.T98.765.432 T987.AKQ.432.J65 65432.J76.AKQ.AK .5432.JT98.QT987\"]\n"
            + "[Declarer \"S\"]\n[Contract \"4SX\"]\n[Result \"10\"]\n"
            + "[Auction \"N\"]\n1S Pass 4S X\nPass Pass Pass\n"
            + "[Play \"W\"]\nH5 SA HA S2\n*\n\n"
            + "[Board \"2\"]\n[Dealer \"E\"]\n[Vulnerable \"NS\"]\n"
            + "[Deal \"E:AKQJ.T98.765.432 T987.AKQ.432.J65 65432.J76.AKQ.AK .5432.JT98.QT987\"]\n"
            + "[Contract \"3NT\"]\n";

    @Test
    public void readsEachDealAsTheFileSaysIt() {
        ArrayList<BridgeDeal> deals = BridgeDeal.readPbn(TWO_DEALS);
        assertEquals(2, deals.size());

        BridgeDeal first = deals.get(0);
        assertEquals(1, first.boardNumber);
        assertEquals(Seat.NORTH, first.dealer);
        assertEquals(Vulnerability.NONE, first.vulnerability);
        assertEquals("4SX", first.contract);
        assertEquals(Seat.SOUTH, first.declarer);
        assertEquals(Integer.valueOf(10), first.result);
        // The auction's two lines are joined into one list in file order, keeping the PBN
        // spellings Pass and X.
        assertEquals(Arrays.asList("1S", "Pass", "4S", "X", "Pass", "Pass", "Pass"), first.auction);
        // A hand string lists spades, hearts, diamonds and clubs separated by dots, so
        // "AKQJ.T98.765.432", the first hand after "N:", becomes North's set.
        assertEquals(new CardSet("AS KS QS JS TH 9H 8H 7D 6D 5D 4C 3C 2C"), first.hands.getSegment(0));
        // West's ".5432.JT98.QT987" has empty text before its first dot, meaning no spades, yet
        // still counts 13 cards.
        assertEquals(13, first.hands.getSegment(3).count);
        // combine merges the four hands, and a count of 52 means no card appears in two of them.
        assertEquals(52, first.hands.combine().count);
        // text holds the board's own section of the file, beginning at its Board tag rather than
        // at the file header.
        assertTrue(first.text.startsWith("[Board \"1\"]"));

        // "E:" names East's hand first: the same four hands turn one seat clockwise.
        BridgeDeal second = deals.get(1);
        assertEquals(2, second.boardNumber);
        assertEquals(Seat.EAST, second.dealer);
        assertEquals(Vulnerability.NORTH_SOUTH, second.vulnerability);
        assertEquals("3NT", second.contract);
        // Board 2 has no Declarer tag, so declarer stays null even though a contract is given.
        assertNull(second.declarer);
        // Segment indices 0 to 3 are North, East, South, West in both boards, so board 1's North
        // string is board 2's East, and board 1's West string is board 2's North.
        assertEquals(first.hands.getSegment(0), second.hands.getSegment(1));
        assertEquals(first.hands.getSegment(3), second.hands.getSegment(0));
    }

    // A card given twice, a hand of 12 or 14 cards, a deal of other than four hands.
    @Test
    public void aDealThatIsNotFourHandsOf13DifferentCardsIsAnError() {
        // In PBN "-" stands for an unknown hand, so each case fails on North's hand or on the
        // number of hands rather than on the blanks.
        for (String deal : new String[] {"N:AKQJ.T98.765.432 AKQJ.T98.765.432 - -",
                "N:AKQJ.T98.765.43 - - -", "N:T987.AKQ.432.J652 - - -", "N:AKQ.T98"}) {
            // The deal string doubles as the assertion message, so a failing case names itself.
            assertThrows(deal, IllegalArgumentException.class, () -> BridgeDeal.readPbn("[Deal \"" + deal + "\"]\n"));
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void aFileWithoutDealsIsAnError() {
        // Text without a Deal tag yields no deals, and readPbn reports that as an error instead of
        // returning an empty list.
        BridgeDeal.readPbn("this is not a PBN file\n");
    }
}
