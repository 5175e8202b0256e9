/*
 * An immutable record made by MainViewModel. Its kind is chosen by comparing stored data with the
 * server's, and the rest carries what acting on that choice needs.
 */
package unnamed;

/**
 * One message of the main screen before a daily matchpoint game starts: what to do for which
 * variant, with the deal sequence and schema version the matchpoint server gave.
 */
public final class MatchpointEntry {
    // The stored sequence and schema are current: the game starts (or resumes) at once.
    public static final int LAUNCH = 0;
    // The server has a new deal sequence: the saved game and participant are dropped first.
    public static final int NEW_SEQUENCE = 1;
    // The server's data changed form: the new schema version is stored before the game starts.
    public static final int SCHEMA_CHANGED = 2;

    /**
     * One of LAUNCH, NEW_SEQUENCE or SCHEMA_CHANGED when made by the view model; the constructor
     * does not check it.
     */
    public final int kind;
    public final DealRequest request;
    public final SettingsPrefs prefs;
    /**
     * The server's sequence id and schema version, not the stored ones, so acting on the entry can
     * store them.
     */
    public final long dealSequenceId;
    public final int schemaVersion;

    public MatchpointEntry(int kind, DealRequest request, SettingsPrefs prefs, long dealSequenceId, int schemaVersion) {
        this.kind = kind;
        this.request = request;
        this.prefs = prefs;
        this.dealSequenceId = dealSequenceId;
        this.schemaVersion = schemaVersion;
    }
}
