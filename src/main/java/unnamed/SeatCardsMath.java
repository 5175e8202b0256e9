/*
 * A static-only helper that cannot be instantiated.
 */
package unnamed;

/**
 * Seat-by-seat operations on SeatCards.
 */
public final class SeatCardsMath {
    private SeatCardsMath() {
    }

    // The cards each seat holds in both.
    public static SeatCards intersect(SeatCards first, SeatCards second) {
        // The result has as many seats as first; a seat that second lacks stays empty, so sizes 4
        // and 2 give four sets with seats 2 and 3 empty.
        SeatCards result = new SeatCards(first.size());
        for (int seat = 0; seat < first.size(); seat++) {
            for (Card card : first.get(seat)) {
                if (seat < second.size() && second.get(seat).containsCard(card)) {
                    result.get(seat).addCard(card);
                }
            }
        }
        return result;
    }
}
