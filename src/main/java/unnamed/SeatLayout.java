/*
 * Turns a player's distance round the table from the bottom player into a screen position through
 * a fixed table with one row per table size (1 to 6 players); lookup searches the same row the
 * other way.
 */
package unnamed;

/**
 * Where the players of a table sit on screen. The player given as the bottom one sits at South;
 * the others follow clockwise (West, then round the top, then East), or counter-clockwise when
 * the seat order is not 0.
 */
public final class SeatLayout {
    private static final ComputerSeatPosition[][] SEATS = {
        {ComputerSeatPosition.SOUTH},
        {ComputerSeatPosition.SOUTH, ComputerSeatPosition.NORTH},
        {ComputerSeatPosition.SOUTH, ComputerSeatPosition.WEST, ComputerSeatPosition.EAST},
        {ComputerSeatPosition.SOUTH, ComputerSeatPosition.WEST, ComputerSeatPosition.NORTH, ComputerSeatPosition.EAST},
        {ComputerSeatPosition.SOUTH, ComputerSeatPosition.WEST, ComputerSeatPosition.NORTH_WEST,
                ComputerSeatPosition.NORTH_EAST, ComputerSeatPosition.EAST},
        {ComputerSeatPosition.SOUTH, ComputerSeatPosition.WEST, ComputerSeatPosition.NORTH_WEST,
                ComputerSeatPosition.NORTH, ComputerSeatPosition.NORTH_EAST, ComputerSeatPosition.EAST},
    };

    public final int numPlayers;

    public SeatLayout(int numPlayers) {
        this.numPlayers = numPlayers;
    }

    public final ComputerSeatPosition seatAt(int player, int bottomPlayer, int seatOrder) {
        int n = this.numPlayers;
        // The double modulo keeps the result in 0 to n - 1, because Java's % can be negative: with
        // n = 4, player 0 and bottom 2 give (-2 + 4) % 4 = 2, which is NORTH.
        int relative = ((player - bottomPlayer) % n + n) % n;
        if (seatOrder != 0) {
            // Mirrors the order: with n = 4, relative 1 (WEST) becomes 3 (EAST), and 0 stays
            // SOUTH.
            relative = (n - relative) % n;
        }
        return SEATS[n - 1][relative];
    }

    /**
     * How far round from the bottom player the screen seat is, or null when nobody sits there
     * at this table size.
     */
    public final Integer lookup(ComputerSeatPosition seat) {
        // Returns the unmirrored distance, so it ignores seat order; a table size outside 1 to 6
        // throws ArrayIndexOutOfBoundsException.
        ComputerSeatPosition[] seats = SEATS[this.numPlayers - 1];
        for (int i = 0; i < seats.length; i++) {
            if (seats[i] == seat) {
                return i;
            }
        }
        return null;
    }
}
