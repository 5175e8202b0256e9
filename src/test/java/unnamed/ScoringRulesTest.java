/*
 * Checks scoring against worked bridge results: duplicate parts and totals, undertricks, doubled
 * insults and slams at each board's vulnerability, the engine's answer for every trick count, and
 * the rubber parts, honours and game bonuses that ScoreKeeper totals.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.briteren.bridge.ai.BridgeCppAiWrapper;

import java.util.Arrays;

import org.junit.Test;

/** Duplicate and rubber scoring through DuplicateResult and RubberResult, and the engine's "cds" agreeing. */
public class ScoringRulesTest {

    // Board 1: nobody vulnerable; 2: North-South; 3: East-West; 4: both.
    private static int score(int board, String contract, int tricks) {
        // Totals are North-South's: East-West's made contracts come out negative and their
        // undertricks positive.
        return new DuplicateResult(new ConfigEntry2(board), new Contract(contract), tricks).getTotalPoints();
    }

    @Test
    public void madeContractsScoreTricksOvertricksAndPartScoreOrGame() {
        // 4S making 11: 4 x 30 = 120, one overtrick 30, non-vulnerable game 300, total 450.
        DuplicateResult result = new DuplicateResult("1,0,0;4S N;11;450");
        assertEquals(120, result.getTrickScore());
        assertEquals(30, result.getOverUnderScore());
        assertEquals(300, result.getBonus());
        // Part score 40 + 20 overtrick + 50 = 110; 3NT is 40 + 30 + 30 = 100 plus the 300 game
        // bonus.
        assertEquals(110, score(1, "2C N", 9));
        assertEquals(400, score(1, "3NT S", 9));
        assertEquals(620, score(2, "4H N", 10));
        // Board 3 makes East-West vulnerable: 100 + 500 = 600, shown as -600.
        assertEquals(-600, score(3, "3NT E", 9));
    }

    @Test
    public void undertricksByVulnerabilityAndDoubling() {
        assertEquals(-100, score(1, "4S N", 8));
        assertEquals(-200, score(2, "4S N", 8));
        // Doubled, not vulnerable, four down: 100 + 200 + 200 + 300 = 800; vulnerable, three down
        // is 200 + 300 + 300.
        assertEquals(-800, score(1, "4S X N", 6));
        assertEquals(-800, score(4, "4S X N", 7));
        assertEquals(-200, score(1, "4S XX N", 9));
        // West four down, doubled and vulnerable: 200 + 300 + 300 + 300 = 1100 to North-South.
        assertEquals(1100, score(3, "3NT X W", 5));
    }

    @Test
    public void doubledAndRedoubledMadeContractsScoreTheInsult() {
        // 120 doubled to 240, game 300, insult 50; one more trick adds a doubled overtrick of 100.
        assertEquals(590, score(1, "4S X N", 10));
        assertEquals(690, score(1, "4S X N", 11));
        // Redoubled: 480 + 500 vulnerable game + 100 insult = 1080; 1NT redoubled is 160, which
        // makes game.
        assertEquals(1080, score(2, "4S XX N", 10));
        assertEquals(560, score(1, "1NT XX S", 7));
    }

    @Test
    public void slamBonuses() {
        // 190 + 500 game + 750 vulnerable small slam = 1440; 7C is 140 + 500 + 1500 to East-West.
        assertEquals(1440, score(2, "6NT N", 12));
        assertEquals(980, score(1, "6S N", 12));
        assertEquals(-2140, score(3, "7C E", 13));
        assertEquals(1510, score(1, "7H N", 13));
    }

    @Test
    public void theEngineScoresAsTheJavaSide() {
        BridgeCppAiWrapper engine = new BridgeCppAiWrapper();
        String[] contracts = {"2C N", "3NT E", "4S X N", "4S XX W", "6NT S", "7C E", "1D X N"};
        for (int board = 1; board <= 4; board++) {
            for (String contract : contracts) {
                for (int tricks = 0; tricks <= 13; tricks++) {
                    // The engine takes the result as tricks over or under the contract, so 8
                    // tricks in 4S go as -2 after cds|board;contract;.
                    int diff = tricks - new Contract(contract).getTricksNeeded();
                    if (diff > 13 - new Contract(contract).getTricksNeeded()) {
                        continue;
                    }
                    assertEquals(board + " " + contract + " " + tricks, score(board, contract, tricks),
                            Integer.parseInt(engine.evaluate("cds|" + board + ";" + contract + ";" + diff)));
                }
            }
        }
    }

    @Test
    public void aChicagoDealIsScoredAtItsBoardsVulnerability() {
        // A fixed vulnerability (both) deals board 4 first; its game bonus is 500, not the first deal's 300.
        RubberResult game = new RubberResult(new ConfigEntry2(4), null, null, null, new Contract("4S N"), 10, false, false, false);
        // 120 for four spades plus the 500 game bonus; East-West get 0.
        assertEquals(Arrays.asList(620, 0), ((TilePattern) new ScoreKeeper(DealMode.CHICAGO_RUBBER, Arrays.asList(game),
                false).score).endOffsets);
    }

    @Test
    public void rubberHandsSplitThePointsAndCountHonours() {
        // North holds A K Q J of spades.
        PathList deal = new PathList("AS KS QS JS 2H 3H 4H 5H 6H 7H 8H 9H TH:TS 9S 8S 7S 6S 5S 4S 3S 2S JH QH KH AH"
                + ":AD KD QD JD TD 9D 8D 7D 6D 5D 4D 3D 2D:AC KC QC JC TC 9C 8C 7C 6C 5C 4C 3C 2C");
        RubberResult made = new RubberResult(new ConfigEntry2(1), deal, null, null, new Contract("6S X N"), 13, true, false, true);
        OffsetPair northSouth = (OffsetPair) made.scores.get(0);
        // 6 x 30 doubled is 360; 200 for the overtrick and 750 for the slam are the vulnerable
        // amounts, and four trump honours in one hand give 100.
        assertEquals(360, northSouth.value);
        assertEquals(200, northSouth.overtrickPoints);
        assertEquals(50, northSouth.doubleBonus);
        assertEquals(750, northSouth.slamBonus);
        assertEquals(100, northSouth.honorBonus);
        RubberResult down = new RubberResult(new ConfigEntry2(1), deal, null, null, new Contract("3NT E"), 7, false, true, true);
        // Two down undoubled at 100 a trick goes to North-South; East-West score nothing.
        assertEquals(200, ((OffsetPair) down.scores.get(0)).penaltyPoints);
        assertEquals(0, ((OffsetPair) down.scores.get(1)).totalPoints);
        // The game's score counts the honours only where its rules say so.
        RubberResult game = new RubberResult(new ConfigEntry2(1), deal, null, null, new Contract("4S N"), 10, false, false, false);
        for (boolean scoreHonors : new boolean[] {true, false}) {
            // 220 is the 120 trick score plus North's 100 for honours; neither total adds a game
            // bonus.
            assertEquals(Arrays.asList(scoreHonors ? 220 : 120, 0), ((TilePattern) new ScoreKeeper(DealMode.RUBBER,
                    Arrays.asList(game), scoreHonors).score).endOffsets);
        }
    }
}
