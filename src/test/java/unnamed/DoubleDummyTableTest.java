/*
 * Checks BoardResult.solve on two deals, plus the par line it formats and the high-card points of
 * each seat. The first deal is lopsided, so every trick count follows from who holds which suit.
 * In the second deal, only two facts are fixed: each count and the next seat's count add up to 13,
 * and South takes a known number in hearts. Counts are read through a helper that turns a declarer
 * and a strain into a flat list index.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The play analysis's double-dummy table and high-card points for a deal with known answers. */
public class DoubleDummyTableTest {
    // North: twelve spades and the heart ace; East: the spade two and twelve hearts; South all
    // the diamonds; West all the clubs.
    private static final PathList DEAL = new PathList("AS KS QS JS TS 9S 8S 7S 6S 5S 4S 3S AH"
            + ":2S KH QH JH TH 9H 8H 7H 6H 5H 4H 3H 2H"
            + ":AD KD QD JD TD 9D 8D 7D 6D 5D 4D 3D 2D"
            + ":AC KC QC JC TC 9C 8C 7C 6C 5C 4C 3C 2C");

    /**
     * tricks is a flat list of 20 entries, five strains per declarer, indexed as seat ordinal
     * times 5 plus the strain's index; for example, West (3) with strain index 1 is entry 16.
     */
    private static int tricks(BoardResult table, Seat declarer, Suit2 strain) {
        return ((Number) table.tricks.get(declarer.ordinal() * 5 + strain.getIndex())).intValue();
    }

    @Test
    public void matrixGivesEachDeclarerAndStrainItsTricksAndTheParContract() {
        BoardResult table = BoardResult.solve(DEAL, 1);
        assertEquals(20, table.tricks.size());
        // North's twelve top spades and the heart ace take every trick, with spades as trump or in
        // notrump.
        assertEquals(13, tricks(table, Seat.NORTH, Suit2.SPADES));
        assertEquals(13, tricks(table, Seat.NORTH, Suit2.NOTRUMP));
        // South in notrump: West leads and runs thirteen clubs.
        assertEquals(0, tricks(table, Seat.SOUTH, Suit2.NOTRUMP));
        assertEquals(13, tricks(table, Seat.WEST, Suit2.CLUBS));
        // South holds all thirteen diamonds, so East takes nothing with diamonds as trump.
        assertEquals(0, tricks(table, Seat.EAST, Suit2.DIAMONDS));
        // Board 1, nobody vulnerable: 7NT by North-South outscores every East-West contract.
        assertEquals("7NT NS +1520", SuitRenderer.formatParContract(table));
    }

    @Test
    public void aFullDealTheSearchGivesUpOnGetsCountsWhoseTwoSidesAddUpTo13() {
        // North-South hold ten hearts with K Q J, East-West the ace, seven and two.
        BoardResult table = BoardResult.solve(new PathList("AS KS 4S KH QH JH 9H 8H QD 7D 3D JC 5C"
                + ":QS 9S 7S 6S AH 7H AD JD 8D 5D KC 8C 4C"
                + ":JS 5S 2S TH 6H 5H 4H 3H KD 4D QC 9C 3C"
                + ":TS 8S 3S 2H TD 9D 6D 2D AC TC 7C 6C 2C"), 1);
        // Strains are taken by position in Suit2.values(), and in each one a declarer's count plus
        // the next seat clockwise's count must come to 13.
        for (int strain = 0; strain < 5; strain++) {
            Suit2 suit = Suit2.values()[strain];
            assertEquals(13, tricks(table, Seat.NORTH, suit) + tricks(table, Seat.EAST, suit));
            assertEquals(13, tricks(table, Seat.SOUTH, suit) + tricks(table, Seat.WEST, suit));
        }
        // The trump length counts, not only the top trump East-West hold.
        assertEquals(10, tricks(table, Seat.SOUTH, Suit2.HEARTS));
    }

    @Test
    public void highCardPointsPerSeat() {
        List points = new ArrayList();
        // segments holds the four hands in seat order as plain Objects, hence the cast to CardSet.
        for (Object hand : DEAL.segments) {
            points.add(((CardSet) hand).getHighCardPoints());
        }
        // Counting ace 4, king 3, queen 2 and jack 1, North's spades give 10 plus 4 for the heart
        // ace, making 14. East's heart K Q J give 6, and South and West have 10 each in their
        // single suits.
        assertEquals(List.of(14, 6, 10, 10), points);
    }
}
