/*
 * Answers hand-display questions from stored preferences, with a constructor flag that can force
 * competitive mode on. Competitive mode overrides both the play-all-hands flag and the show-all
 * view setting.
 */
package unnamed;

import android.content.SharedPreferences;

public abstract class HandViewSettings {
    public final boolean forceCompetitive;
    public final ObjectHolder settingsHolder;

    public HandViewSettings(AppPreferences appPreferences, boolean forceCompetitive) {
        this.forceCompetitive = forceCompetitive;
        this.settingsHolder = new ObjectHolder(appPreferences, (byte) 2);
    }

    public final boolean isCompetitiveMode() {
        // True when the stored flag is set or forceCompetitive is true; a missing key reads as
        // false.
        return ((AppPreferences) this.settingsHolder.value).preferences.getBoolean("competitiveMode", false) || this.forceCompetitive;
    }

    public final boolean isPlayAllHands() {
        return ((AppPreferences) this.settingsHolder.value).preferences.getBoolean("playAllHands", false) && !isCompetitiveMode();
    }

    public final boolean isShowAllHands() {
        ObjectHolder holder = this.settingsHolder;
        Enum viewHandsType = AppPreferences.viewHandsType;
        viewHandsType.getClass();
        SharedPreferences sharedPreferences = ((AppPreferences) holder.value).preferences;
        String key = "viewHandsType";
        String defValue = viewHandsType.toString();
        try {
            // A stored name is parsed with ViewHandsType.valueOf, while a missing key has the
            // default name written back and used. A null, non-string or unknown stored value
            // throws inside the try, and the catch rewrites the default, leaving viewHandsType at
            // the default.
            if (sharedPreferences.getAll().containsKey(key)) {
                String string = sharedPreferences.getString(key, null);
                string.getClass();
                viewHandsType = ViewHandsType.valueOf(string);
            } else {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.getClass();
                edit.putString(key, defValue);
                edit.apply();
            }
        } catch (Exception e) {
            PreferenceWriter.putString(sharedPreferences, key, defValue);
        }
        // Returns true for SHOW_ALL outside competitive mode, or whenever isPlayAllHands holds.
        // For example, SHOW_ALL with competitive mode on gives false, because isPlayAllHands is
        // then false as well.
        if (viewHandsType != ViewHandsType.SHOW_ALL || isCompetitiveMode()) {
            if (!isPlayAllHands()) {
                return false;
            }
        }
        return true;
    }
}
