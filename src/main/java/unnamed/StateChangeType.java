/*
 * Five kinds of game state change, with the entry list built once from values().
 */
package unnamed;

public enum StateChangeType {
    LAST_MOVE,
    LAST_MOVE_SET_ANY_PLAYER,
    START_HAND,
    START_PLAY,
    SKIP_HAND;

    private static final EntryList entries = EnumEntries.enumEntries(values());

    public static EntryList getEntries() {
        return entries;
    }
}
