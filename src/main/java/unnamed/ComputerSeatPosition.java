/*
 * Maps each of up to six seats to the direction it faces. $ENTRIES is built once from values() in
 * declaration order, so getEntries lists seats by ordinal.
 */
package unnamed;

/**
 * A seat at the table, for up to six players. The order matters: the first four are the compass
 * seats in the order of the default player names, and a seat's ordinal indexes the stored player
 * names and computer levels. toString (the name) suffixes the per-seat preference keys.
 */
public enum ComputerSeatPosition {
    NORTH(Direction.NORTH),
    EAST(Direction.EAST),
    SOUTH(Direction.SOUTH),
    WEST(Direction.WEST),
    // The two extra seats sit at the top corners of the table, so they face the way North does.
    NORTH_WEST(Direction.NORTH),
    NORTH_EAST(Direction.NORTH);

    /**
     * Reordering or inserting constants shifts the ordinals, and with them which stored names and
     * levels each seat reads.
     */
    private static final EntryList $ENTRIES = EnumEntries.entriesOf(values());
    private final Direction direction;

    ComputerSeatPosition(Direction direction) {
        this.direction = direction;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    public final Direction getDirection() {
        return this.direction;
    }
}
