package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A round of Chicago: four deals, each at the vulnerability of the board with its number (none,
 * North-South, East-West, both), scored as rubber hands with honours. Part scores carry over
 * until a side reaches 100, which wins a game, scores its bonus at once (300, 500 vulnerable) and
 * wipes out both part scores. A side holding a part score after the fourth deal scores 100 for it.
 * Passed-out deals are dealt again and do not count.
 */
public final class ChicagoScore extends Score {
    public static final int DEALS = 4;

    // Each deal's game and part-score bonuses, North-South then East-West.
    public final List bonuses = new ArrayList<>();

    public ChicagoScore(List hands) {
        super(new ArrayList<>());
        int[] below = new int[2];
        for (int deal = 0; deal < DEALS && deal < hands.size(); deal++) {
            RubberResult played = (RubberResult) hands.get(deal);
            RubberResult result = new RubberResult(played.ruleConfig, played.path, played.seats, played.points,
                    played.contract, played.tricks, ConfigEntry2.SECONDARY_PATTERN[deal],
                    ConfigEntry2.PRIMARY_PATTERN[deal], true);
            rounds.add(result);
            int[] bonus = new int[2];
            for (int side = 0; side < 2; side++) {
                below[side] += ((OffsetPair) result.scores.get(side)).value;
            }
            for (int side = 0; side < 2; side++) {
                if (below[side] >= 100) {
                    boolean vulnerable = side == 0 ? ConfigEntry2.SECONDARY_PATTERN[deal] : ConfigEntry2.PRIMARY_PATTERN[deal];
                    bonus[side] = vulnerable ? 500 : 300;
                    below[0] = 0;
                    below[1] = 0;
                }
            }
            if (deal == DEALS - 1) {
                for (int side = 0; side < 2; side++) {
                    if (below[side] > 0) {
                        bonus[side] += 100;
                    }
                }
            }
            bonuses.add(Arrays.asList(bonus[0], bonus[1]));
        }
    }

    public final boolean isOver() {
        return rounds.size() == DEALS;
    }

    // Each side's points: the hands' points with the game and part-score bonuses.
    public final List getTotals() {
        int[] totals = new int[2];
        for (int deal = 0; deal < rounds.size(); deal++) {
            for (int side = 0; side < 2; side++) {
                totals[side] += ((OffsetPair) ((RubberResult) rounds.get(deal)).scores.get(side)).totalPoints
                        + (Integer) ((List) bonuses.get(deal)).get(side);
            }
        }
        return Arrays.asList(totals[0], totals[1]);
    }
}
