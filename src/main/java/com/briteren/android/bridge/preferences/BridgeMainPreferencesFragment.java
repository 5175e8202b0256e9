/*
 * Main bridge preferences screen, with nested fragments for its sub-screens, each loading its own
 * XML resource. The game-rules screen checks its two count fields, sets its title on resume, and
 * shows the chosen custom bidding system as a summary. The hand-characteristics screen shows only
 * the category that matches the selected type. It also opens a dedicated dialog for the custom
 * hand preference.
 */
package com.briteren.android.bridge.preferences;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;

import androidx.preference.DialogPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceDialogFragmentCompat;

import com.briteren.android.bridge.R;
import com.briteren.android.cards.preferences.AbstractSettingsFragment;
import com.briteren.android.cards.preferences.CustomAiPlayThinkingMainPreferencesFragment;

import unnamed.BridgeSettings;
import unnamed.CustomBidderType;
import unnamed.CustomHandPreferenceDialog;
import unnamed.HandCharacteristicsType;
import unnamed.Lists;

public final class BridgeMainPreferencesFragment extends CustomAiPlayThinkingMainPreferencesFragment {

    public static final class MoreOptionsSettingsFragment extends AbstractSettingsFragment {
        @Override
        public void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
            setPreferencesFromResource(R.xml.main_preferences_more_options_settings_bridge, rootKey);
        }
    }

    public static final class DoubleDummyAnalysisSettingsFragment extends AbstractSettingsFragment {
        @Override
        public void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
            setPreferencesFromResource(R.xml.main_preferences_double_dummy_analysis_settings, rootKey);
        }
    }

    public static final class GameRulesSettingFragment extends AbstractSettingsFragment {
        @Override
        public void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
            setPreferencesFromResource(R.xml.main_preferences_game_rules, rootKey);
            // The game-over counts, which BridgeSettings parses as ints: whole numbers only, never empty.
            for (final String key : new String[]{"handsToGameOver", "pointsToGameOver"}) {
                // findPreference returns null when the key is absent from the XML, which would
                // throw on the next line.
                final EditTextPreference count = findPreference(key);
                // The input type only brings up a numeric keyboard; the change listener below is
                // what actually rejects bad values.
                count.setOnBindEditTextListener(editText -> editText.setInputType(InputType.TYPE_CLASS_NUMBER));
                // Returning false rejects the edit. One to nine digits rules out empty text and
                // keeps the value within int range (at most 999999999); "0" and leading zeros are
                // still accepted.
                count.setOnPreferenceChangeListener((preference, value) -> ((String) value).matches("[0-9]{1,9}"));
            }
        }
        @Override
        public void onResume() {
            super.onResume();
            final Activity activity = getActivity();
            // getActivity() is null when the fragment is detached, so the title is set only while
            // attached.
            if (activity != null) {
                activity.setTitle(getString(R.string.preference_game_rules_settings_title));
            }
        }
        @Override
        public void onPreferencesChanged(final SharedPreferences sharedPreferences) {
            super.onPreferencesChanged(sharedPreferences);
            // This screen reads BridgeSettings.defaultSettings, while the hand-characteristics
            // screen reads Lists.getPreferences().
            final BridgeSettings settings = BridgeSettings.defaultSettings;
            final Preference customBiddingSystem = findPreference("customBiddingSystem");
            assert customBiddingSystem != null;
            // Only PRECISION_V2 shows the precision label; every other bidder type is labelled
            // natural.
            customBiddingSystem.setSummary(getString(settings.loadCustomBidderType() == CustomBidderType.PRECISION_V2
                ? R.string.custom_bidding_system_precision
                : R.string.custom_bidding_system_natural
            ));
        }
    }

    public static final class HandCharacteristicsSettingsFragment extends AbstractSettingsFragment {
        @Override
        public void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
            setPreferencesFromResource(R.xml.main_preferences_hand_characteristics_settings, rootKey);
        }
        @Override
        public PreferenceDialogFragmentCompat onCreateDialogFragment(final DialogPreference preference) {
            // The custom dialog finds the preference it edits through the "key" argument. Other
            // dialog preferences get the default dialog.
            if (preference instanceof CustomHandAttributesPreference) {
                final CustomHandPreferenceDialog dialog = new CustomHandPreferenceDialog();
                final Bundle bundle = new Bundle(1);
                bundle.putString("key", preference.getKey());
                dialog.setArguments(bundle);
                return dialog;
            }
            return super.onCreateDialogFragment(preference);
        }
        @Override
        public void onPreferencesChanged(final SharedPreferences sharedPreferences) {
            super.onPreferencesChanged(sharedPreferences);
            // Exactly one of the three categories is visible when the type is DIRECTION, TEAM or
            // CUSTOM; any other type hides all three. The asserts check only when assertions are
            // enabled.
            final BridgeSettings settings = (BridgeSettings) Lists.getPreferences();
            final Preference directionCategory = getPreferenceScreen().findPreference("handCharacteristicsDirectionCategory");
            assert directionCategory != null;
            directionCategory.setVisible(settings.getHandCharacteristicsType() == HandCharacteristicsType.DIRECTION);
            final Preference teamCategory = getPreferenceScreen().findPreference("handCharacteristicsTeamCategory");
            assert teamCategory != null;
            teamCategory.setVisible(settings.getHandCharacteristicsType() == HandCharacteristicsType.TEAM);
            final Preference customCategory = getPreferenceScreen().findPreference("handCharacteristicsCustomCategory");
            assert customCategory != null;
            customCategory.setVisible(settings.getHandCharacteristicsType() == HandCharacteristicsType.CUSTOM);
        }
    }

}
