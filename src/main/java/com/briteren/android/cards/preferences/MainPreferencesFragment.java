package com.briteren.android.cards.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Handler;
import android.text.TextUtils;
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
import unnamed.ClearTrickSpeedType;
import unnamed.CollectionUtils;
import unnamed.ComputerSeatPosition;
import unnamed.Lists;
import unnamed.PreferenceClickListener;
import unnamed.PrivacyConsent;
import unnamed.PrivacyConsentStatus;
import unnamed.SyncRunnable;
import unnamed.zv1;

/**
 * Root settings screen; it also builds the child screens declared as nested classes below.
 */
public class MainPreferencesFragment extends AbstractSettingsFragment {

    @Override
    public final void L() {
        super.L();
        BridgeGameConfig gameConfig = ((BridgeSettings) Lists.getPreferences()).getGameConfig();
        AppPreferences appPreferences = Lists.getPreferences();
        // Toast and storing happen only when the game config needs adjusting; otherwise nothing is
        // written.
        if (!gameConfig.requiresAdjustment()) {
            return;
        }
        // The adjusted config is applied to the live preferences first and then stored, so both
        // agree before the toast reports the change.
        appPreferences.applyGameConfig(gameConfig);
        appPreferences.storeGameConfig(gameConfig);
        Context context = R();
        String message = context.getString(R.string.settings_adjusted_toast_message);
        View view = LayoutInflater.from(context).inflate(R.layout.bid_hint_toast, null);
        ((TextView) view.findViewById(R.id.text)).setText(message);
        int topOffset = context.getResources().getDimensionPixelSize(R.dimen.toast_top_vertical_offset);
        Toast toast = new Toast(context);
        // 49 = top, centered horizontally
        toast.setGravity(49, 0, topOffset);
        // Duration 1 is Toast.LENGTH_LONG, so the adjustment message stays up for the longer
        // period.
        toast.setDuration(1);
        toast.setView(view);
        toast.show();
    }

    @Override
    public void a0(String rootKey) {
        d0(R.xml.main_preferences, rootKey);
        // Subclasses override getComputerPlayersSectionXml to swap in a different computer-players
        // section; the other sections are always added in this order.
        X(getComputerPlayersSectionXml());
        X(R.xml.main_preferences_section_learning_features);
        X(R.xml.main_preferences_section_user_interface);
        // Runs after every section is added, because the seek bar it looks up lives in one of
        // them.
        updateClearTrickSpeedPreference();
        PreferenceCategory category = (PreferenceCategory) Y("learningFeatures");
        if (category != null) {
            Preference preference = category.F("showAnalyzeBidOption");
            // The analyze-bid option stays only for the subclass that offers it; every other
            // fragment takes it out of the learning-features category.
            if (preference != null && !(this instanceof CustomAiBiddingAggressivenessWithShowAnalyzeBidOptionMainPreferencesFragment)) {
                // Remove the option from its category and refresh the list
                synchronized (category) {
                    preference.E();
                    if (preference.d0 == category) {
                        preference.d0 = null;
                    }
                    if (category.k0.remove(preference)) {
                        String key = preference.F;
                        if (key != null) {
                            // The removed preference's state is kept by key, so it can be restored
                            // if it is added back, and the category refresh is re-posted once.
                            category.i0.put(key, preference.c());
                            category.j0.removeCallbacks(category.p0);
                            category.j0.post(category.p0);
                        }
                        if (category.n0) {
                            preference.o();
                        }
                    }
                }
                // Re-posting after removing pending callbacks collapses repeated requests into one
                // list refresh on the handler.
                zv1 adapter = category.b0;
                if (adapter != null) {
                    Handler handler = adapter.h;
                    SyncRunnable syncRunnable = adapter.i;
                    handler.removeCallbacks(syncRunnable);
                    handler.post(syncRunnable);
                    return;
                }
            }
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences) {
        super.onSharedPreferenceChanged(sharedPreferences);
        // Any preference change can flip the clear-trick speed type, so the dependent slider's
        // visibility is recomputed each time.
        updateClearTrickSpeedPreference();
    }

    public int getComputerPlayersSectionXml() {
        return R.xml.main_preferences_section_computer_players;
    }

    public final void updateClearTrickSpeedPreference() {
        // The slider is shown only when the speed type is the override speed; if the key is
        // missing nothing happens.
        Preference preference = (SeekBarPreference) Y("clearTrickOverrideSpeedValue");
        if (preference != null) {
            preference.B(
                    Lists.getPreferences().getClearTrickSpeedType() == ClearTrickSpeedType.CLEAR_TRICK_OVERRIDE_SPEED);
        }
    }

    public static final class MoreOptionsSettingsFragment extends AbstractSettingsFragment {

        @Override
        public final void a0(String rootKey) {
            d0(R.xml.main_preferences_more_options_settings, rootKey);
        }
    }

    public static final class HandSortTypeSettingsFragment extends AbstractSettingsFragment {

        @Override
        public final void a0(String rootKey) {
            d0(R.xml.main_preferences_hand_sort_type_settings, rootKey);
        }
    }

    public static final class BriteRenSettingsFragment extends AbstractSettingsFragment {

        @Override
        public final void a0(String rootKey) {
            d0(R.xml.main_preferences_briteren_settings, rootKey);
            Preference preference = Y("more_games");
            if(preference != null) {
                preference.z = new PreferenceClickListener(this, (byte) 0);
            }
            preference = Y("send_feedback");
            if(preference != null) {
                preference.z = new PreferenceClickListener(this, (byte) 1);
            }
            preference = Y("privacyChoices");
            if(preference != null) {
                if (!Lists.isConsentNotRequired()) {
                    PrivacyConsent consent = (PrivacyConsent) Lists.getConsentHolder().value;
                    if (consent != null && consent.getStatus() == PrivacyConsentStatus.REQUIRED) {
                        preference.z = new PreferenceClickListener(this, (byte) 2);
                    }
                    else {
                        preference.B(false);
                    }
                }
                else {
                    preference.B(false);
                }
            }
            preference = Y("briteren");
            if(preference != null) {
                preference.z = new PreferenceClickListener(this, (byte) 3);
            }
        }
    }

    public static final class GameRulesSettingFragment extends AbstractSettingsFragment {

        @Override
        public final void a0(String rootKey) {
            d0(R.xml.main_preferences_game_rules, rootKey);
        }
    }

    public static class ComputerLevelSettingsFragment extends AbstractSettingsFragment {

        @Override
        public final void a0(String rootKey) {
            d0(R.xml.main_preferences_computer_level_bidding_aggressiveness, rootKey);
        }
    }

    public static class ComputerLevelPlayThinkingSettingsFragment extends AbstractSettingsFragment {

        @Override
        public final void a0(String rootKey) {
            d0(R.xml.main_preferences_computer_level_play_thinking, rootKey);
        }
    }

    public static final class CustomAiPlayThinkingSettingsFragment extends AbstractSettingsFragment {

        @Override
        public final void a0(String rootKey) {
            d0(R.xml.main_preferences_custom_ai_level_play_thinking, rootKey);
            // At most four seats are checked. Seats whose ordinal is not below the configured seat
            // count are hidden; e.g. with 3 seats, ordinal 3 is hidden.
            for (ComputerSeatPosition seatPosition : (List<ComputerSeatPosition>) CollectionUtils.take(4, ComputerSeatPosition.getEntries())) {
                Preference preference = (SeekBarPreference) Y("customComputerLevelPlayThinking" + seatPosition);
                if (preference != null) {
                    preference.B(seatPosition.ordinal() < Lists.getPreferences().getMaximumPlayerSeats());
                }
            }
        }
    }

    /**
     * One seat's bid and play settings. The seat comes from the fragment arguments; without it the
     * screen keeps its XML keys and only a warning is logged.
     */
    public static class CustomAiLevelSeatSettingsFragment extends AbstractSettingsFragment {

        @Override
        public final void a0(String rootKey) {
            d0(R.xml.main_preferences_custom_ai_level_seat_bidding, rootKey);
            String customComputeLevelSeatPositionStr = null;
            BaseBundle args = A;
            if (args != null) {
                customComputeLevelSeatPositionStr = args.getString("customComputerLevelSeatPosition");
            }
            if (customComputeLevelSeatPositionStr != null) {
                // valueOf throws if the argument is not an exact ComputerSeatPosition name.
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
         * Points the slider at the seat's own key, e.g. "customComputerLevelBidThinking" plus the
         * seat name, and loads its stored value.
         */
        public final void updatePreferenceValue(String key, String keySuffix) {
            SeekBarPreference preference = (SeekBarPreference) Y(key);
            if (preference == null) {
                return;
            }
            preference.F = keySuffix;
            if (preference.L && TextUtils.isEmpty(keySuffix)) {
                if (TextUtils.isEmpty(preference.F)) {
                    AppLogger.info("Preference does not have a key assigned.");
                    return;
                }
                preference.L = true;
            }
            SharedPreferences preferences = u0.c();
            // 50 is shown when nothing is stored yet for that seat key.
            int defValue = 50;
            int i = preferences.getInt(keySuffix, defValue);
            preference.F(i, true);
        }
    }

    public static final class CustomAiLevelSettingsFragment extends AbstractSettingsFragment {

        @Override
        public final void a0(String rootKey) {
            d0(R.xml.main_preferences_custom_ai_levels, rootKey);
            for (ComputerSeatPosition seatPosition : (List<ComputerSeatPosition>) CollectionUtils.take(4, ComputerSeatPosition.getEntries())) {
                Preference preference = Y("customComputerLevelSeat" + seatPosition);
                if (preference != null) {
                    preference.B(seatPosition.ordinal() < Lists.getPreferences().getMaximumPlayerSeats());
                }
            }
        }
    }
}
