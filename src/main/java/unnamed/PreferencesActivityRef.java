/*
 * Holds a reference to the MainPreferencesActivity passed in at construction; nothing else is
 * stored.
 */
package unnamed;

import com.briteren.android.cards.preferences.MainPreferencesActivity;

public final class PreferencesActivityRef {
    public final MainPreferencesActivity activity;

    public PreferencesActivityRef(MainPreferencesActivity preferencesActivity) {
        this.activity = preferencesActivity;
    }
}
