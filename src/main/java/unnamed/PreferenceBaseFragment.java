/*
 * Adapts the two-argument AndroidX callback to a one-argument abstract method that subclasses
 * implement.
 */
package unnamed;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

/**
 * Base of the game's settings fragments: they build their preference tree from the root key alone.
 */
public abstract class PreferenceBaseFragment extends PreferenceFragmentCompat {

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        onCreatePreferences(rootKey);
    }

    public abstract void onCreatePreferences(String rootKey);
}
