/*
 * Four-constant enum whose declaration order must not change, because the ordinals double as
 * player indexes.
 */
package unnamed;

/**
 * Where a hand sits on the screen. The ordinals follow the player indexes: north 0, east 1,
 * south 2, west 3.
 */
public enum Direction {
    NORTH,
    EAST,
    SOUTH,
    WEST;

    public static final DirectionCompanion Companion = new DirectionCompanion();

    /**
     * Built once from values() when the class loads and shared by every getEntries() call.
     */
    private static final EntryList ENTRIES = EnumEntries.of(values());

    public static EntryList getEntries() {
        return ENTRIES;
    }
}
