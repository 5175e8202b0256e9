/*
 * Builds a game either from its text, split on "|" into RubberResult hands, or from a list of
 * hands; the constructor sums each side's six score fields once into offsets, which measure then
 * reads.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One game of a Chicago score: its hands (rubber-scored, each written as RubberResult writes it,
 * joined by "|") and each side's points over them, North-South then East-West. A side whose
 * below-the-line points reach 100 has won the game.
 */
public final class Segment2 implements Serializable {
    public final List points;
    public final List offsets;

    public Segment2(String text) {
        // parse skips empty pieces, so "" or "||" gives a game with no hands and all-zero totals.
        this(parse(text));
    }

    // A game of the hands the score keeper scored.
    public Segment2(List hands) {
        this.points = hands;
        // Index 0 holds side 0 and index 1 holds side 1 of each hand's scores; measure indexes by
        // ordinal, so an Axis with an ordinal above 1 throws.
        this.offsets = Arrays.asList(sideTotal(hands, 0), sideTotal(hands, 1));
    }

    private static List parse(String text) {
        ArrayList hands = new ArrayList<>();
        for (Object hand : StringSplitter.split(text, new String[]{"|"})) {
            if (((String) hand).length() > 0) {
                hands.add(new RubberResult((String) hand));
            }
        }
        return hands;
    }

    // A side's points over the game's hands, field by field.
    private static OffsetPair sideTotal(List hands, int side) {
        // Slots 0 to 5 follow OffsetPair's constructor order: contract, overtrick, penalty,
        // double, honor, slam; two hands with contract points 60 and 30 leave slot 0 at 90.
        int[] sums = new int[6];
        for (Object hand : hands) {
            OffsetPair p = (OffsetPair) ((RubberResult) hand).scores.get(side);
            sums[0] += p.contractPoints;
            sums[1] += p.overtrickPoints;
            sums[2] += p.penaltyPoints;
            sums[3] += p.doubleBonus;
            sums[4] += p.honorBonus;
            sums[5] += p.slamBonus;
        }
        return new OffsetPair(sums[0], sums[1], sums[2], sums[3], sums[4], sums[5]);
    }

    // The side's below-the-line points in this game.
    public final int measure(Axis side) {
        return ((OffsetPair) offsets.get(side.ordinal())).value;
    }
}
