/*
 * Builds a ScoreKeeper from a list of recorded hands and checks the Score it produces for each
 * DealMode. A rubber gives a tile pattern of points above and below the line, a Chicago round
 * covers four deals, and duplicate teams results are turned into IMPs one board at a time. The
 * hand helper fixes every field except board, contract and tricks, so vulnerability comes from the
 * board number alone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The game's score per variation through ScoreKeeper: rubbers, Chicago rounds and teams IMPs. */
public class GameScoreTest {

    // A hand as the game records it: scored at the board's vulnerability, without honours.
    private static RubberResult hand(int board, String contract, int tricks) {
        // The contract string gives level, strain and declarer seat, and tricks is the declaring
        // side's total, so 10 tricks in "4S N" makes exactly.
        return new RubberResult(new ConfigEntry2(board), null, null, null, new Contract(contract), tricks, false, false, false);
    }

    private static Score score(DealMode mode, RubberResult... hands) {
        return new ScoreKeeper(mode, new ArrayList<>(Arrays.asList(hands)), true).score;
    }

    @Test
    public void rubberEndsAtTwoGamesWithItsBonus() {
        RubberResult[] hands = {
            hand(1, "4S N", 10),  // game North-South
            hand(2, "4H E", 9),   // 50 to North-South, East-West not vulnerable
            hand(3, "4S N", 9),   // 100 to East-West, North-South vulnerable now
            hand(4, "3NT W", 9),  // game East-West
            hand(5, "2C N", 8),   // part score 40
            hand(6, "3D E", 10),  // part score 60, overtrick 20
            hand(7, "2NT N", 8),  // 40 + 70 carries to game: rubber 2-1
            hand(8, "7NT N", 13)};
        // After six hands the rubber is still open, with three segments, and the part scores under
        // the line are 40 for North-South and 60 for East-West.
        TilePattern open = (TilePattern) score(DealMode.RUBBER, Arrays.copyOf(hands, 6));
        assertEquals(3, open.segments.size());
        assertEquals(Arrays.asList(40, 60), open.startOffsets);
        TilePattern rubber = (TilePattern) score(DealMode.RUBBER, hands);
        // The rubber ends with the seventh hand, so the 7NT on board 8 adds no points.
        assertEquals(7, rubber.getAllPoints().size());
        // North-South score 120 + 50 + 40 + 70 + 500 = 780, and East-West score 100 + 100 + 60 +
        // 20 = 280.
        assertEquals(Arrays.asList(780, 280), rubber.endOffsets);
        // 500 for the rubber above the line, with 50 and 100 undertricks and 20 overtricks
        assertEquals(Arrays.asList(500 + 50, 100 + 20), rubber.computeRemainder());
        TilePattern twoNil = (TilePattern) score(DealMode.RUBBER, hand(1, "4S N", 10), hand(2, "3NT S", 9));
        // Two games in a row: 120 + 100 + 700 for the rubber gives 920.
        assertEquals(Arrays.asList(920, 0), twoNil.endOffsets);
    }

    @Test
    public void chicagoRoundIsFourDealsWithGameAndPartScoreBonuses() {
        TilePattern chicago = (TilePattern) score(DealMode.CHICAGO_RUBBER,
                hand(1, "2S N", 8),   // part score 60, nobody vulnerable
                hand(2, "4S N", 9),   // North-South vulnerable: 100 to East-West
                hand(3, "2NT N", 8),  // 60 + 70: game, North-South not vulnerable, 300
                hand(4, "1NT E", 7),  // part score 40 left after the fourth deal: 100
                hand(5, "7NT N", 13));
        // Only four deals make up the round, so the fifth, 7NT, is outside it.
        assertEquals(4, chicago.getAllPoints().size());
        // North-South score 60 + 70 + 300 = 430, and East-West score 100 + 40 + 100 = 240;
        // East-West's 40 is still a part score after the fourth deal.
        assertEquals(Arrays.asList(430, 240), chicago.endOffsets);
        assertEquals(Arrays.asList(0, 40), chicago.startOffsets);
    }

    @Test
    public void teamsConvertTheTablesDifferenceToImps() {
        // On the IMP scale, a difference of 10 gives 0 and 20 gives 1. A difference of 420 gives 9
        // but 430 gives 10, negative differences give negative IMPs, and 5000 gives the top value
        // of 24.
        assertEquals(0, TeamsRound.toImps(10));
        assertEquals(1, TeamsRound.toImps(20));
        assertEquals(9, TeamsRound.toImps(420));
        assertEquals(10, TeamsRound.toImps(430));
        assertEquals(-12, TeamsRound.toImps(-620));
        assertEquals(24, TeamsRound.toImps(5000));
        // Consecutive hands on the same board form one TeamsRound. On board 1, 420 − 170 = 250
        // gives 6 IMPs; on board 2, −400 at table one against +50 at table two, a difference of
        // −450, gives 10 IMPs lost.
        DuplicateTeamsScore teams = (DuplicateTeamsScore) score(DealMode.DUPLICATE_TEAMS,
                hand(1, "4S N", 10), hand(1, "2S N", 10),   // 420 against 170: 6 IMPs
                hand(2, "3NT E", 9), hand(2, "3NT E", 8),   // -400 against 50: 10 IMPs lost
                hand(3, "6S N", 12));                       // not yet played at table two
        assertEquals(2, teams.rounds.size());
        assertEquals(6, ((TeamsRound) teams.rounds.get(0)).imps);
        // getImps totals each team: 6 won by North-South and 10 by East-West.
        assertEquals(Arrays.asList(6, 10), teams.getImps());
        // In plain duplicate a single hand forms a result at once, and lastRound returns it.
        RoundScore slam = score(DealMode.DUPLICATE, hand(3, "6S N", 12)).lastRound();
        assertTrue(slam instanceof DuplicateResult);
        // 6S made by North counts as a small slam for North-South only, and not as a grand slam.
        assertTrue(slam.madeSmallSlam(Axis.NORTH_SOUTH));
        assertFalse(slam.madeSmallSlam(Axis.EAST_WEST));
        assertFalse(slam.madeGrandSlam(Axis.NORTH_SOUTH));
    }
}
