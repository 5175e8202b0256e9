/*
 * Three game speed override modes, with a cached list of their entries.
 */
package unnamed;

public enum SpeedOverrideMode {
    DEFAULT_GAME_SPEED,
    CLEAR_TRICK_OVERRIDE_SPEED,
    UNTIL_TRICK_TAPPED;

    private static final EntryList $ENTRIES = EnumEntries.of(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
