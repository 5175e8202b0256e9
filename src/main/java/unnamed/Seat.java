/*
 * Orders the four seats so that ordinal, index and playing order agree, prints each as one letter,
 * and serves the constants through one shared read-only list.
 */
package unnamed;

import java.util.AbstractList;
import kotlin.enums.EnumEntries;

/**
 * A bridge seat, in playing order: each seat's left-hand opponent is the next one, and West is
 * followed by North. The ordinal is the player index.
 */
public enum Seat {
    NORTH,
    EAST,
    SOUTH,
    WEST;

    public static final SeatCompanion Companion = new SeatCompanion();

    private static final Entries ENTRIES = new Entries(values());

    /**
     * Callers read the entries both as a typed list and as an EntryList, so the one list
     * is both.
     */
    @SuppressWarnings("unchecked")
    public static EnumEntries<Seat> getEntries() {
        // Returns the same instance on every call; turning the raw Entries into EnumEntries<Seat>
        // is an unchecked conversion.
        return ENTRIES;
    }

    // Its letter, as the statistics store a declarer (their SQL matches declarer = 'N') and contracts show it.
    @Override
    public String toString() {
        // N, E, S and W all differ, so the letter alone names a seat, and SeatCompanion.parse
        // reads it back.
        return name().substring(0, 1);
    }

    public final int getIndex() {
        return ordinal();
    }

    /**
     * AbstractList builds every other list operation from get and size and throws on add or set,
     * so the seat order cannot be changed.
     */
    private static final class Entries extends AbstractList implements EntryList, EnumEntries {
        private final Seat[] seats;

        Entries(Seat[] seats) {
            this.seats = seats;
        }

        @Override
        public Object get(int index) {
            return seats[index];
        }

        @Override
        public int size() {
            return seats.length;
        }
    }
}
