/*
 * Keeps both totals in a fixed order, North-South at index 0 and East-West at 1, and settles the
 * leaders once in the constructor, so isWinner only has to look up a seat's parity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The running totals of a game, one per partnership (North-South, East-West), and who leads.
 */
public final class Scores {
    public final List totals;
    // Partnerships with the highest total; both on a tie.
    public final List winners = new ArrayList<>();

    public Scores(int northSouth, int eastWest) {
        ArrayList<Integer> list = new ArrayList<>();
        list.add(northSouth);
        list.add(eastWest);
        totals = list;
        // Both tests use >=, so (100, 100) gives winners [0, 1] and (120, 80) gives [0].
        if (northSouth >= eastWest) {
            winners.add(0);
        }
        if (eastWest >= northSouth) {
            winners.add(1);
        }
    }

    /**
     * Whether the player's partnership (seat parity) is among the winners.
     */
    public final boolean isWinner(int player) {
        // Seats 0 and 2 map to partnership 0, and seats 1 and 3 map to partnership 1.
        return winners.contains(player % 2);
    }
}
