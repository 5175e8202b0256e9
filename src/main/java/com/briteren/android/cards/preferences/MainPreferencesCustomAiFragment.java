/*
 * Preference screen whose entries all come from the main_preferences_custom_ai XML resource,
 * placed under the given root key.
 */
package com.briteren.android.cards.preferences;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.briteren.android.bridge.R;

public class MainPreferencesCustomAiFragment extends PreferenceFragmentCompat {
    
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.main_preferences_custom_ai, rootKey);
    }

}
