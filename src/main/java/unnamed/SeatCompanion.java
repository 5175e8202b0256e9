/*
 * Maps an index or some text to a Seat, both in Seat's declaration order.
 */
package unnamed;

/**
 * Seat's companion: seats from a player index or from their text.
 */
public final class SeatCompanion {

    public static Seat fromIndex(int index) {
        // The index must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
        return Seat.values()[index];
    }

    /**
     * Reads a seat by its name ("NORTH", as Seat prints it) or its first letter ("N").
     */
    public static Seat parse(String string) {
        // Case is ignored, so "s", "S" and "south" all give SOUTH; an empty or unknown string
        // matches nothing and throws.
        for (Seat seat : Seat.values()) {
            if (seat.name().equalsIgnoreCase(string) || seat.name().substring(0, 1).equalsIgnoreCase(string)) {
                return seat;
            }
        }
        throw new IllegalArgumentException("Not a seat: " + string);
    }
}
