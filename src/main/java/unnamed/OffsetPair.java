/*
 * Holds six point components of one side's score for a hand, with totalPoints as their sum and
 * value as the contract part alone; forDeclarer and forDefenders derive them from a contract,
 * while toString and the text constructor convert to and from the comma-separated form.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * One side's points on a hand of rubber bridge: the contract points (below the line) and the
 * bonuses and penalties (above the line). Written "contract,overtricks,penalty,double,honors,slam".
 */
public final class OffsetPair implements Serializable {
    public final int contractPoints;
    public final int overtrickPoints;
    public final int penaltyPoints;
    public final int doubleBonus;
    public final int honorBonus;
    public final int slamBonus;
    public final int totalPoints;
    // Below-the-line points, which count towards a game.
    public final int value;

    public OffsetPair(int contractPoints, int overtrickPoints, int penaltyPoints, int doubleBonus, int honorBonus, int slamBonus) {
        this.contractPoints = contractPoints;
        this.overtrickPoints = overtrickPoints;
        this.penaltyPoints = penaltyPoints;
        this.doubleBonus = doubleBonus;
        this.honorBonus = honorBonus;
        this.slamBonus = slamBonus;
        this.totalPoints = contractPoints + overtrickPoints + penaltyPoints + doubleBonus + honorBonus + slamBonus;
        this.value = contractPoints;
    }

    /**
     * Reads the first six comma-separated parts as ints in toString's order; Integer.parseInt
     * throws NumberFormatException on any part that is not a whole number.
     */
    public OffsetPair(String text) {
        List<String> parts = StringSplitter.split(text, new String[]{","});
        this.contractPoints = Integer.parseInt(parts.get(0));
        this.overtrickPoints = Integer.parseInt(parts.get(1));
        this.penaltyPoints = Integer.parseInt(parts.get(2));
        this.doubleBonus = Integer.parseInt(parts.get(3));
        this.honorBonus = Integer.parseInt(parts.get(4));
        this.slamBonus = Integer.parseInt(parts.get(5));
        this.totalPoints = contractPoints + overtrickPoints + penaltyPoints + doubleBonus + honorBonus + slamBonus;
        this.value = contractPoints;
    }

    /**
     * The declaring side's points: when the contract makes, its trick points (minors 20 a trick,
     * majors 30, no trump 40 for the first and 30 after; twice doubled, four times redoubled),
     * overtricks (trick value undoubled, 100/200 a trick doubled non-vulnerable/vulnerable, twice
     * that redoubled), the insult (50, 100 redoubled) and a slam bonus (small 500/750, grand
     * 1000/1500). Nothing when it goes down.
     */
    public static OffsetPair forDeclarer(Contract contract, int tricks, boolean vulnerable, int honors) {
        int over = tricks - contract.getTricksNeeded();
        // Going down still keeps the honors bonus, with every other component 0.
        if (over < 0) {
            return new OffsetPair(0, 0, 0, 0, honors, 0);
        }
        int level = contract.getLevel();
        int strain = contract.bid.getTrumpSuit().ordinal();
        // A doubling ordinal of 0, 1 or 2 gives a multiplier of 1, 2 or 4.
        int multiplier = 1 << contract.doubling.ordinal();
        int perTrick = strain < 2 ? 20 : 30;
        // NOTRUMP adds 10 for its first trick. Example: 3 of NOTRUMP undoubled gives (30 * 3 + 10)
        // * 1 = 100.
        int contractPoints = (perTrick * level + (strain == Suit2.NOTRUMP.ordinal() ? 10 : 0)) * multiplier;
        // Example: 4 in a strain of ordinal 2 or more other than NOTRUMP, doubled, not vulnerable,
        // one overtrick: 30 * 4 * 2 = 240 trick points, 1 * 50 * 2 = 100 for the overtrick and 25
        // * 2 = 50 insult.
        int overtricks = contract.doubling == Doubling.NORMAL ? over * perTrick : over * (vulnerable ? 100 : 50) * multiplier;
        int insult = contract.doubling == Doubling.NORMAL ? 0 : 25 * multiplier;
        // The slam bonus depends on level alone, 6 or 7, and does not scale with doubling.
        int slam = level == 6 ? (vulnerable ? 750 : 500) : level == 7 ? (vulnerable ? 1500 : 1000) : 0;
        return new OffsetPair(contractPoints, overtricks, 0, insult, honors, slam);
    }

    /**
     * The defenders' points: the undertricks when the contract goes down (50/100 a trick
     * undoubled non-vulnerable/vulnerable; doubled non-vulnerable 100, 200, 200, then 300 each,
     * vulnerable 200 then 300 each; twice that redoubled).
     */
    public static OffsetPair forDefenders(Contract contract, int tricks, boolean vulnerable, int honors) {
        int down = contract.getTricksNeeded() - tricks;
        int penalty = 0;
        if (down > 0) {
            if (contract.doubling == Doubling.NORMAL) {
                penalty = down * (vulnerable ? 100 : 50);
            } else {
                // Example: down 4 doubled, not vulnerable, gives 100 + 200 + 200 + 300 = 800;
                // vulnerable and down 2 gives 200 + 300 = 500.
                for (int i = 1; i <= down; i++) {
                    penalty += i == 1 ? (vulnerable ? 200 : 100) : (i <= 3 && !vulnerable ? 200 : 300);
                }
                // Halving after the shift keeps doubled totals as summed and doubles them when
                // redoubled: 800 becomes 1600.
                penalty = penalty * (1 << contract.doubling.ordinal()) / 2;
            }
        }
        // A made contract yields only the honors bonus for the defenders.
        return new OffsetPair(0, 0, penalty, 0, honors, 0);
    }

    @Override
    public final String toString() {
        return contractPoints + "," + overtrickPoints + "," + penaltyPoints + "," + doubleBonus + "," + honorBonus + "," + slamBonus;
    }
}
