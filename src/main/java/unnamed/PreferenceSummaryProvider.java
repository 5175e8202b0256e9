/*
 * Reformats the stored hands string for display as the preference summary.
 */
package unnamed;

import androidx.preference.Preference;

/**
 * Summary of the custom hand attributes preference (kind 20): its four stored hands, north to
 * west, as entered.
 */
public final class PreferenceSummaryProvider implements Preference.SummaryProvider<Preference> {
    public final Preference preference;
    public final byte kind;

    public PreferenceSummaryProvider(Preference preference, byte kind) {
        this.preference = preference;
        this.kind = kind;
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        // Reads the preference passed in, not the stored field. When nothing is stored, the
        // four-hand default string is used.
        String hands = preference.getSharedPreferences().getString(preference.getKey(), "x xxxx;x xxxx;x xxxx;x xxxx");
        // Semicolons become slashes. Example: "a;b;c;d" shows as "a / b / c / d".
        return hands.replace(";", " / ");
    }
}
