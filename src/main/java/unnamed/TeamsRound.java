/*
 * Scores one board across two tables: each table's contract is rescored as a duplicate result, and
 * the North-South difference is turned into IMPs once, at construction. All the other round
 * accessors report table one only.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * One board of a duplicate teams match, played at both tables: the player's team sits North-South
 * at table one and East-West at table two. The difference of the two North-South duplicate scores
 * is converted to IMPs for the team.
 */
public final class TeamsRound extends RoundScore {
    // The lowest point difference for 1, 2, ... 24 IMPs.
    private static final int[] IMP_STEPS = {20, 50, 90, 130, 170, 220, 270, 320, 370, 430, 500, 600, 750, 900,
            1100, 1300, 1500, 1750, 2000, 2250, 2500, 3000, 3500, 4000};

    public final RubberResult tableOne;
    public final RubberResult tableTwo;
    // IMPs won by the team sitting North-South at table one; negative when lost.
    public final int imps;

    public TeamsRound(RubberResult tableOne, RubberResult tableTwo) {
        this.tableOne = tableOne;
        this.tableTwo = tableTwo;
        // Table one minus table two: say 620 against 170 gives 450, which toImps turns into 10
        // IMPs for the team.
        this.imps = toImps(northSouthScore(tableOne) - northSouthScore(tableTwo));
    }

    /**
     * Rebuilt as a DuplicateResult from the table's board config, contract and tricks, whatever
     * scoring the table itself was played under.
     */
    private static int northSouthScore(RubberResult table) {
        return new DuplicateResult(table.ruleConfig, table.contract, table.tricks).getTotalPoints();
    }

    // The standard IMP scale; the sign follows the difference.
    public static int toImps(int difference) {
        // The count climbs while the size reaches the next step: 450 passes 20 through 430 (ten
        // steps) and stops at 500, giving 10. A size under 20 gives 0, and 4000 or more is capped
        // at 24.
        int size = Math.abs(difference);
        int imps = 0;
        while (imps < IMP_STEPS.length && size >= IMP_STEPS[imps]) {
            imps++;
        }
        return difference < 0 ? -imps : imps;
    }

    @Override
    public final List getScores() {
        // A win goes to the first score and a loss to the second: -3 IMPs gives [0, 3], and 0 IMPs
        // gives [0, 0].
        return Arrays.asList(Math.max(imps, 0), Math.max(-imps, 0));
    }

    // The player's table.
    @Override
    public final Contract getContract() {
        return tableOne.contract;
    }

    @Override
    public final ConfigEntry2 getBoard() {
        return tableOne.ruleConfig;
    }

    @Override
    public final int getTrickCount() {
        return tableOne.tricks;
    }

    @Override
    public final String getReplayIdentifier() {
        return tableOne.getReplayIdentifier();
    }

    @Override
    public final boolean madeSmallSlam(Axis side) {
        return tableOne.madeSmallSlam(side);
    }

    @Override
    public final boolean madeGrandSlam(Axis side) {
        return tableOne.madeGrandSlam(side);
    }
}
