/*
 * Two deal kinds, each fixing a GameVariation, a database path and a saved-game name when the
 * constant is built; all three fields are final, so an entry's values never change afterward.
 */
package unnamed;

public enum DealRequest {
    RANDOM(GameVariation.MATCHPOINT2, "matchpoint", "MATCHPOINT_SAVED_GAME_NAME"),
    SOUTH_BEST_HAND(GameVariation.MATCHPOINT_BEST_HAND, "matchpointBestHand", "MATCHPOINT_BEST_HAND_SAVED_GAME_NAME");
    
    private static final EntryList $ENTRIES = EnumEntries.of(values());
    public static final DealRequestCompanion Companion = new DealRequestCompanion();
    private final String dbRefPath;
    private final GameVariation gameType;
    private final String savedGameName;

    DealRequest(GameVariation gameType, String dbRefPath, String savedGameName) {
        this.gameType = gameType;
        this.dbRefPath = dbRefPath;
        this.savedGameName = savedGameName;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    /**
     * Derived from the base path, e.g. RANDOM gives "matchpoint/info" and SOUTH_BEST_HAND gives
     * "matchpointBestHand/info".
     */
    public final String getDbInfoRefPath() {
        return this.dbRefPath + "/info";
    }

    public final String getDbRefPath() {
        return this.dbRefPath;
    }

    public final GameVariation getGameType() {
        return this.gameType;
    }

    public final String getSavedGameName() {
        return this.savedGameName;
    }
}
