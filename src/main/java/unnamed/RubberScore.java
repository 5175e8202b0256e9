package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A rubber: each hand is scored at the vulnerability the rubber stands at, with honours. Contract
 * points go below the line and carry over from hand to hand until a side reaches 100, which wins a
 * game and wipes out both part scores; a side that has won a game is vulnerable. The first side to
 * win two games wins the rubber and its bonus, 700 when the other side has no game, 500 when it has
 * one. Hands after the rubber's end are not part of it.
 */
public final class RubberScore extends Score {
    // The side (0 North-South, 1 East-West) that won each game, in order.
    public final List games = new ArrayList<>();
    // Each side's points below the line in the game being played.
    public final List partScores;
    public final List rubberBonus;

    public RubberScore(List hands) {
        super(new ArrayList<>());
        int[] below = new int[2];
        int[] won = new int[2];
        int[] bonus = new int[2];
        for (Object hand : hands) {
            if (won[0] == 2 || won[1] == 2) {
                break;
            }
            RubberResult played = (RubberResult) hand;
            RubberResult result = new RubberResult(played.ruleConfig, played.path, played.seats, played.points,
                    played.contract, played.tricks, won[0] > 0, won[1] > 0, true);
            rounds.add(result);
            for (int side = 0; side < 2; side++) {
                below[side] += ((OffsetPair) result.scores.get(side)).value;
            }
            for (int side = 0; side < 2; side++) {
                if (below[side] >= 100) {
                    games.add(side);
                    won[side]++;
                    below[0] = 0;
                    below[1] = 0;
                    if (won[side] == 2) {
                        bonus[side] = won[1 - side] == 0 ? 700 : 500;
                    }
                }
            }
        }
        partScores = Arrays.asList(below[0], below[1]);
        rubberBonus = Arrays.asList(bonus[0], bonus[1]);
    }

    public final boolean isOver() {
        return (Integer) rubberBonus.get(0) > 0 || (Integer) rubberBonus.get(1) > 0;
    }

    // Each side's points, above and below the line, with the rubber bonus.
    public final List getTotals() {
        int[] totals = {(Integer) rubberBonus.get(0), (Integer) rubberBonus.get(1)};
        for (Object round : rounds) {
            for (int side = 0; side < 2; side++) {
                totals[side] += ((OffsetPair) ((RubberResult) round).scores.get(side)).totalPoints;
            }
        }
        return Arrays.asList(totals[0], totals[1]);
    }
}
