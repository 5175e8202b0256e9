/*
 * Shows a settings screen inflated from an XML preference resource.
 */
package com.briteren.android.cards.preferences;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

public class MainPreferencesMoreUiSettingsFragment extends PreferenceFragmentCompat {
  @Override
  public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    // With a null rootKey the whole XML hierarchy is shown; otherwise only the nested screen with
    // that key is shown.
    setPreferencesFromResource(com.briteren.android.bridge.R.xml.main_preferences_more_ui_settings, rootKey);
  }
}
