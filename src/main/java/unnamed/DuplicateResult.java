/*
 * Stores one board's contract and trick count and derives every score from them on demand.
 * isVulnerable picks a table entry, OffsetPair supplies the raw points, and the trick, over/under
 * and bonus parts each carry North-South's sign before getTotalPoints adds them. getScores and
 * toString both recompute the total, so nothing is cached, and a result read back from text scores
 * the same as one built from play.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The duplicate score of one board: the contract, the tricks declarer took and the points, from
 * North-South's side (East-West's points are negative). Written as the engine answers a
 * result request, "<board>;<contract>;<declarer's tricks>;<North-South score>".
 */
public final class DuplicateResult extends RoundScore {
    public final ConfigEntry2 board;
    public final Contract contract;
    public final int tricks;
    // The deal, the auction's calls and the tricks played, for the AI results of the score
    // screens; null when the result was read from the engine's text.
    public final PathList path;
    public final ArrayList calls;
    public final ArrayList plays;

    public DuplicateResult(ConfigEntry2 board, Contract contract, int tricks) {
        this(board, null, null, null, contract, tricks);
    }

    public DuplicateResult(ConfigEntry2 board, PathList deal, ArrayList calls, ArrayList plays, Contract contract, int tricks) {
        this.board = board;
        this.path = deal;
        this.calls = calls;
        this.plays = plays;
        this.contract = contract;
        this.tricks = tricks;
    }

    /**
     * Splits on ';' and rebuilds the board, contract and tricks, leaving path, calls and plays
     * null. A string with fewer than three parts, or a non-numeric trick count, throws from get or
     * parseInt.
     */
    public DuplicateResult(String text) {
        List<String> parts = StringSplitter.split(text, new String[]{";"});
        this.board = new ConfigEntry2(parts.get(0));
        this.contract = new Contract(parts.get(1));
        this.tricks = Integer.parseInt(parts.get(2));
        this.path = null;
        this.calls = null;
        this.plays = null;
    }

    @Override
    public final Contract getContract() {
        return contract;
    }

    @Override
    public final ConfigEntry2 getBoard() {
        return board;
    }

    @Override
    public final int getTrickCount() {
        return tricks;
    }

    private boolean passedOut() {
        return contract.bid == null;
    }

    // Board vulnerability repeats every 16 boards; ConfigEntry2 holds the tables.
    public final boolean isVulnerable() {
        // The +16 keeps the index in 0..15 even for board 0 or below. For example, board 0 gives
        // -1 + 16 = 15, and board 17 gives 0.
        int index = ((board.major - 1) % 16 + 16) % 16;
        // North-South declarers (even index) read SECONDARY_PATTERN, and East-West declarers read
        // PRIMARY_PATTERN.
        return contract.declarerIndex % 2 == 0 ? ConfigEntry2.SECONDARY_PATTERN[index] : ConfigEntry2.PRIMARY_PATTERN[index];
    }

    // +1 when North-South declare, -1 when East-West do.
    private int sign() {
        return contract.declarerIndex % 2 == 0 ? 1 : -1;
    }

    private OffsetPair declarerPoints() {
        return OffsetPair.forDeclarer(contract, tricks, isVulnerable(), 0);
    }

    public final int getTrickScore() {
        return passedOut() ? 0 : declarerPoints().contractPoints * sign();
    }

    // Overtrick points, or the undertrick penalty as a loss.
    public final int getOverUnderScore() {
        if (passedOut()) {
            return 0;
        }
        int penalty = OffsetPair.forDefenders(contract, tricks, isVulnerable(), 0).penaltyPoints;
        // For example, East-West declaring with 30 overtrick points and no penalty gives (30 - 0)
        // * -1 = -30.
        return (declarerPoints().overtrickPoints - penalty) * sign();
    }

    // A made contract's part-score (50) or game (300, 500 vulnerable) bonus, slam bonus and insult.
    public final int getBonus() {
        // Down contracts get no bonus and return before any points are computed.
        if (passedOut() || tricks < contract.getTricksNeeded()) {
            return 0;
        }
        OffsetPair points = declarerPoints();
        // Game depends on contract points alone. For example, 120 non-vulnerable gives 300, and 90
        // gives 50.
        int game = points.contractPoints >= 100 ? (isVulnerable() ? 500 : 300) : 50;
        return (game + points.slamBonus + points.doubleBonus) * sign();
    }

    public final int getTotalPoints() {
        return getTrickScore() + getOverUnderScore() + getBonus();
    }

    @Override
    public final List getScores() {
        int total = getTotalPoints();
        // Splits the signed North-South total into two non-negative numbers: 420 becomes [420, 0],
        // and -100 becomes [0, 100].
        return Arrays.asList(Math.max(total, 0), Math.max(-total, 0));
    }

    @Override
    public final String getReplayIdentifier() {
        return toString();
    }

    @Override
    public final boolean madeSmallSlam(Axis side) {
        return madeSlam(contract, tricks, side, 6);
    }

    @Override
    public final boolean madeGrandSlam(Axis side) {
        return madeSlam(contract, tricks, side, 7);
    }

    @Override
    public final String toString() {
        // The fourth part is recomputed here, and the text constructor reads only the first three
        // parts. This string also serves as the replay identifier.
        return board + ";" + contract + ";" + tricks + ";" + getTotalPoints();
    }
}
