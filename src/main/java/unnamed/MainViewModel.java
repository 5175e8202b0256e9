/*
 * Decides how a daily matchpoint game starts by fetching the server's deal sequence and schema
 * version and comparing them with the stored ones. It keeps the resulting entry as pending and
 * emits it on the flow. The screen passes each entry it receives to consumeMessage; only the
 * pending one passes, once, and that clears it together with the stored pending variant.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The main screen's view model: starts a daily matchpoint variant by comparing the stored deal
 * sequence and schema with the matchpoint server's, and holds the one message that the screen has
 * to act on.
 */
public final class MainViewModel extends ViewModel {
    public final PreferenceStore preferenceStore = PreferenceStore.getInstance();
    public final MatchpointFlow matchpointFlow = new MatchpointFlow();
    private MatchpointEntry pendingEntry;

    // Drops a message not acted on, and the variant marked pending.
    public final void reset() {
        pendingEntry = null;
        preferenceStore.putString(null, "pendingDailyMatchpointVariant");
    }

    public final void startDailyMatchpoint(DealRequest request) {
        SettingsPrefs prefs = ((BridgeSettings) Lists.getPreferences()).getMatchpointPrefs(request);
        // info holds the sequence id at index 0 and the schema version at index 1, which is
        // narrowed to int.
        long[] info = MatchpointServer.fetchInfo(request.getDbInfoRefPath());
        long dealSequenceId = info[0];
        int schemaVersion = (int) info[1];
        Long storedSequenceId = prefs.getDealSequenceId();
        int kind;
        // The sequence is checked first, so a missing or different stored id means a new sequence
        // whatever the schema; e.g. stored 41 and server 42 give NEW_SEQUENCE.
        if (storedSequenceId == null || storedSequenceId.longValue() != dealSequenceId) {
            kind = MatchpointEntry.NEW_SEQUENCE;
        } else if (prefs.preferences.getInt("matchpointDbSchemaVersion", 0) != schemaVersion) {
            kind = MatchpointEntry.SCHEMA_CHANGED;
        } else {
            kind = MatchpointEntry.LAUNCH;
        }
        MatchpointEntry entry = new MatchpointEntry(kind, request, prefs, dealSequenceId, schemaVersion);
        pendingEntry = entry;
        matchpointFlow.emit(entry);
    }

    /**
     * True once for the message the screen has to act on; a message shown again (e.g. to a
     * recreated screen) or already acted on gives false.
     */
    public final boolean consumeMessage(MatchpointEntry entry) {
        // Compared by identity, so an equal but separate entry never counts.
        if (entry != pendingEntry) {
            return false;
        }
        reset();
        return true;
    }
}
