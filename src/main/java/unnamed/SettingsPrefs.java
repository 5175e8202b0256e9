/*
 * Reads one stored value from SharedPreferences, and the variant picks the key. A null variant is
 * not RANDOM, so it reads the BestHand key.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The stored state of one daily matchpoint variant: RANDOM keeps its values under the plain
 * "matchpoint" keys, every other variant under the "matchpointBestHand" keys.
 */
public final class SettingsPrefs {
    public final SharedPreferences preferences;
    public final DealRequest variant;

    public SettingsPrefs(SharedPreferences preferences, DealRequest variant) {
        this.preferences = preferences;
        this.variant = variant;
    }

    // The deal sequence being played, or null while none has been stored.
    public final Long getDealSequenceId() {
        String key = variant == DealRequest.RANDOM ? "matchpointDealSequenceId" : "matchpointBestHandDealSequenceId";
        // contains is checked first because getLong needs a default: without the check, a missing
        // id would read as 0 instead of null. For example, no stored key gives null and a stored
        // 42 gives 42.
        return preferences.contains(key) ? Long.valueOf(preferences.getLong(key, 0L)) : null;
    }
}
