/*
 * Builds the app's settings screens from XML preference resources and adjusts them from the stored
 * settings that every fragment here reads through Lists.getPreferences(). The main fragment stacks
 * a base resource with the computer-player, learning and user-interface sections. It then sets the
 * clear-trick speed slider's visibility on creation and again whenever preferences change. On
 * pause it syncs the game configuration with the stored settings and shows a toast when the sync
 * reports true. The nested fragments each inflate one sub-screen; the per-seat ones show only the
 * seats below the maximum seat count, and the seat bidding screen rebinds its sliders to the seat
 * named in its arguments.
 */
package com.briteren.android.cards.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.SeekBarPreference;

import com.briteren.android.bridge.R;

import java.util.List;

import unnamed.AppLogger;
import unnamed.AppPreferences;
import unnamed.BridgeGameConfig;
import unnamed.BridgeSettings;
import unnamed.CollectionUtils;
import unnamed.ComputerSeatPosition;
import unnamed.ConsentManager;
import unnamed.Lists;
import unnamed.PreferenceClickListener;
import unnamed.SpeedOverrideMode;

public class MainPreferencesFragment extends AbstractSettingsFragment {

    @Override
    public final void onPause() {
        super.onPause();
        // The cast requires the object returned by Lists.getPreferences() to be a BridgeSettings;
        // anything else throws ClassCastException before any sync runs.
        BridgeGameConfig gameConfig = ((BridgeSettings) Lists.getPreferences()).loadGameConfig();
        AppPreferences appPreferences = Lists.getPreferences();
        // A false result from sync() ends the pause here, so nothing is written back and no toast
        // appears; only a true result applies the configuration and notifies the user.
        if (!gameConfig.sync()) {
            return;
        }
        appPreferences.applySettings(gameConfig);
        appPreferences.syncCustomGameType(gameConfig);
        Context context = requireContext();
        String message = context.getString(R.string.settings_adjusted_toast_message);
        // Inflating with a null root means the layout's own root layout params are not resolved
        // against a parent; the view is used purely as the toast's custom content.
        View view = LayoutInflater.from(context).inflate(R.layout.bid_hint_toast, null);
        ((TextView) view.findViewById(R.id.text)).setText(message);
        int topOffset = context.getResources().getDimensionPixelSize(R.dimen.toast_top_vertical_offset);
        Toast toast = new Toast(context);
        // 49 = top, centered horizontally
        toast.setGravity(49, 0, topOffset);
        // Duration 1 is the value of Toast.LENGTH_LONG.
        toast.setDuration(1);
        toast.setView(view);
        toast.show();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.main_preferences, rootKey);
        addPreferencesFromResource(getComputerPlayersSectionXml());
        addPreferencesFromResource(R.xml.main_preferences_section_learning_features);
        addPreferencesFromResource(R.xml.main_preferences_section_user_interface);
        // This runs only after every section is added, so findPreference can reach the slider
        // whichever resource declares it; calling it earlier could find nothing and leave its
        // visibility unset.
        updateClearTrickSpeedPreference();
        PreferenceCategory category = (PreferenceCategory) findPreference("learningFeatures");
        if (category != null) {
            Preference preference = category.findPreference("showAnalyzeBidOption");
            // The analyze-bid entry survives only in instances of
            // CustomAiBiddingAggressivenessWithShowAnalyzeBidOptionMainPreferencesFragment; every
            // other instance, including this class itself, removes it from the learning category.
            if (preference != null && !(this instanceof CustomAiBiddingAggressivenessWithShowAnalyzeBidOptionMainPreferencesFragment)) {
                category.removePreference(preference);
            }
        }
    }

    @Override
    public void onPreferencesChanged(SharedPreferences sharedPreferences) {
        // The slider's visibility is re-checked on each change, so switching the speed type shows
        // or hides it immediately without reopening the screen.
        super.onPreferencesChanged(sharedPreferences);
        updateClearTrickSpeedPreference();
    }

    /**
     * Hook for subclasses; the default returns the standard computer-players section resource.
     */
    public int getComputerPlayersSectionXml() {
        return R.xml.main_preferences_section_computer_players;
    }

    public final void updateClearTrickSpeedPreference() {
        // The cast throws if the key is bound to a preference that is not a SeekBarPreference, and
        // a missing key is simply skipped.
        Preference preference = (SeekBarPreference) findPreference("clearTrickOverrideSpeedValue");
        if (preference != null) {
            // The slider is visible only when the stored speed type equals
            // CLEAR_TRICK_OVERRIDE_SPEED; any other type hides it.
            preference.setVisible(
                    Lists.getPreferences().getClearTrickSpeedType() == SpeedOverrideMode.CLEAR_TRICK_OVERRIDE_SPEED);
        }
    }

    public static final class MoreOptionsSettingsFragment extends AbstractSettingsFragment {

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.main_preferences_more_options_settings, rootKey);
        }
    }

    public static final class HandSortTypeSettingsFragment extends AbstractSettingsFragment {

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.main_preferences_hand_sort_type_settings, rootKey);
        }
    }

    public static final class BriteRenSettingsFragment extends AbstractSettingsFragment {

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.main_preferences_briteren_settings, rootKey);
            // Each of the four entries gets its own listener with a distinct byte: 0 for
            // more_games, 1 for send_feedback, 2 for privacyChoices and 3 for briteren. Any key
            // missing from the resource is skipped.
            Preference preference = findPreference("more_games");
            if(preference != null) {
                preference.setOnPreferenceClickListener(new PreferenceClickListener(this, (byte) 0));
            }
            preference = findPreference("send_feedback");
            if(preference != null) {
                preference.setOnPreferenceClickListener(new PreferenceClickListener(this, (byte) 1));
            }
            preference = findPreference("privacyChoices");
            if(preference != null) {
                // The privacy choices are offered only where the consent service asks for them.
                if (ConsentManager.isSupported()) {
                    preference.setOnPreferenceClickListener(new PreferenceClickListener(this, (byte) 2));
                }
                else {
                    // Hiding the entry keeps it in the hierarchy while removing it from the
                    // visible list.
                    preference.setVisible(false);
                }
            }
            preference = findPreference("briteren");
            if(preference != null) {
                preference.setOnPreferenceClickListener(new PreferenceClickListener(this, (byte) 3));
            }
        }
    }

    public static final class GameRulesSettingFragment extends AbstractSettingsFragment {

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.main_preferences_game_rules, rootKey);
        }
    }

    public static class ComputerLevelSettingsFragment extends AbstractSettingsFragment {

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.main_preferences_computer_level_bidding_aggressiveness, rootKey);
        }
    }

    public static class ComputerLevelPlayThinkingSettingsFragment extends AbstractSettingsFragment {

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.main_preferences_computer_level_play_thinking, rootKey);
        }
    }

    public static final class CustomAiPlayThinkingSettingsFragment extends AbstractSettingsFragment {

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.main_preferences_custom_ai_level_play_thinking, rootKey);
            // Only the first four seat positions returned by take are checked. Each slider's key
            // is the base key plus the seat's string form. A seat stays visible only while its
            // ordinal is below the maximum seat count; with a maximum of 3, ordinals 0 to 2 show
            // and ordinal 3 is hidden.
            for (ComputerSeatPosition seatPosition : (List<ComputerSeatPosition>) CollectionUtils.take(4, ComputerSeatPosition.getEntries())) {
                Preference preference = (SeekBarPreference) findPreference("customComputerLevelPlayThinking" + seatPosition);
                if (preference != null) {
                    preference.setVisible(seatPosition.ordinal() < Lists.getPreferences().getMaximumPlayerSeats());
                }
            }
        }
    }

    public static class CustomAiLevelSeatSettingsFragment extends AbstractSettingsFragment {

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // The seat comes from the "customComputerLevelSeatPosition" argument. valueOf throws
            // IllegalArgumentException if the string names no constant. Without the argument, only
            // a warning is logged and the three sliders keep their generic keys.
            setPreferencesFromResource(R.xml.main_preferences_custom_ai_level_seat_bidding, rootKey);
            String customComputeLevelSeatPositionStr = null;
            BaseBundle args = getArguments();
            if (args != null) {
                customComputeLevelSeatPositionStr = args.getString("customComputerLevelSeatPosition");
            }
            if (customComputeLevelSeatPositionStr != null) {
                ComputerSeatPosition customComputerLevelSeatPosition = ComputerSeatPosition.valueOf(customComputeLevelSeatPositionStr);
                updatePreferenceValue("customComputerLevelPlayThinking",
                        "customComputerLevelPlayThinking" + customComputerLevelSeatPosition);
                updatePreferenceValue("customComputerLevelBidThinking",
                        "customComputerLevelBidThinking" + customComputerLevelSeatPosition);
                updatePreferenceValue("customComputerLevelBiddingAggressiveness",
                        "customComputerLevelBiddingAggressiveness" + customComputerLevelSeatPosition);
            }
            else {
                AppLogger.warn("Required value was null.");
            }
        }

        /**
         * The second argument is the full per-seat key, not a suffix. A slider declared under a
         * generic key is rekeyed, so later changes persist under the seat's key, for example
         * "customComputerLevelBidThinking" plus the seat. Its value is then reloaded by hand
         * because the initial value was read under the generic key.
         */
        public final void updatePreferenceValue(String key, String keySuffix) {
            SeekBarPreference preference = (SeekBarPreference) findPreference(key);
            if (preference == null) {
                return;
            }
            preference.setKey(keySuffix);
            SharedPreferences preferences = getPreferenceManager().getSharedPreferences();
            // 50 is shown whenever nothing has been stored yet under the per-seat key.
            int defValue = 50;
            int i = preferences.getInt(keySuffix, defValue);
            preference.setValue(i);
        }
    }

    public static final class CustomAiLevelSettingsFragment extends AbstractSettingsFragment {

        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.main_preferences_custom_ai_levels, rootKey);
            // This uses the same rule as the play-thinking screen: of the first four seats, only
            // those whose ordinal is below the maximum seat count stay visible.
            for (ComputerSeatPosition seatPosition : (List<ComputerSeatPosition>) CollectionUtils.take(4, ComputerSeatPosition.getEntries())) {
                Preference preference = findPreference("customComputerLevelSeat" + seatPosition);
                if (preference != null) {
                    preference.setVisible(seatPosition.ordinal() < Lists.getPreferences().getMaximumPlayerSeats());
                }
            }
        }
    }
}
