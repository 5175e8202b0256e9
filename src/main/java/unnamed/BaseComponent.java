/*
 * Finds a duplicate board's vulnerability from its number by reading two 16-entry boolean tables,
 * and runs that lookup in reverse to find a board for a dealer and vulnerability. The other board
 * statics are aliases of these two. A last helper wraps a value in a kotlinx MutableStateFlow.
 */
package unnamed;

/**
 * Base of the app's component classes; its static members are the duplicate board rules: a
 * board's vulnerability (ConfigEntry2's 16-board tables: SECONDARY North-South, PRIMARY East-West)
 * and the board with a given dealer and vulnerability.
 */
public class BaseComponent {

    /**
     * The first board, counting from dealer + 1 in steps of four (same dealer), with this
     * vulnerability.
     */
    public static int compute(int dealer, BoardSelection vulnerability) {
        // Board numbers stay congruent to dealer + 1 mod 4, so dealer 0 tries boards 1, 5, 9, 13
        // and so on. The loop ends only once the tables give the wanted vulnerability for one of
        // those boards.
        int board = dealer + 1;
        while (vulnerabilityForBoard(board) != vulnerability) {
            board += 4;
        }
        return board;
    }

    public static int boardNumberFor(int dealer, BoardSelection vulnerability) {
        return compute(dealer, vulnerability);
    }

    public static int combineSeat(int dealer, BoardSelection vulnerability) {
        return compute(dealer, vulnerability);
    }

    public static BoardSelection vulnerabilityForBoard(int boardNumber) {
        // Boards wrap every 16, so board 17 reads index 0 just as board 1 does. Board 0 or below
        // gives a negative index and the array read throws.
        int index = (boardNumber - 1) % 16;
        boolean northSouth = ConfigEntry2.SECONDARY_PATTERN[index];
        boolean eastWest = ConfigEntry2.PRIMARY_PATTERN[index];
        if (northSouth) {
            return eastWest ? BoardSelection.BOTH : BoardSelection.NORTH_SOUTH;
        }
        return eastWest ? BoardSelection.EAST_WEST : BoardSelection.NONE;
    }

    public static BoardSelection getVulnerability(int boardNumber) {
        return vulnerabilityForBoard(boardNumber);
    }

    public static BoardSelection vulnerabilityFor(int boardNumber) {
        return vulnerabilityForBoard(boardNumber);
    }

    public static BoardSelection extractBoard(int boardNumber) {
        return vulnerabilityForBoard(boardNumber);
    }

    // The ads SDK's lazy default state (ComputerPlayerFactory kind 25): a state flow holding the value.
    public static kotlinx.coroutines.flow.MutableStateFlow create(Object value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }
}
