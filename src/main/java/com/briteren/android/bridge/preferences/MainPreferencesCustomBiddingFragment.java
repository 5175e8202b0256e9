/*
 * Custom-bidding preferences screen. It wires a help entry and a bidder-type list to
 * BiddingPreferenceListener instances, and turns the natural-system convention settings on or off
 * according to the selected bidder.
 */
package com.briteren.android.bridge.preferences;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.briteren.android.bridge.R;
import com.briteren.android.cards.preferences.MainPreferencesFragment;

import java.util.Objects;

import unnamed.BiddingPreferenceListener;
import unnamed.BridgeSettings;
import unnamed.CustomBidderType;
import unnamed.Lists;

public final class MainPreferencesCustomBiddingFragment extends MainPreferencesFragment {

    @Override
    public final void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
        setPreferencesFromResource(R.xml.main_preferences_custom_bidding, rootKey);

        // requireNonNull fails at once, with a clear exception, if the XML lacks this key.
        final Preference biddingConventionsHelp = Objects.requireNonNull(findPreference("biddingConventionsHelp"));
        biddingConventionsHelp.setOnPreferenceClickListener(new BiddingPreferenceListener(this));

        final ListPreference customBidderType = (ListPreference) Objects.requireNonNull(findPreference("customBidderType"));
        // A separate listener instance serves as the list's summary provider, apart from the click
        // listener above.
        customBidderType.setSummaryProvider(new BiddingPreferenceListener(this));
    }

    @Override
    public final void onPreferencesChanged(final SharedPreferences sharedPreferences) {
        super.onPreferencesChanged(sharedPreferences);
        // The natural-system conventions can only be changed when the SAYC bidder is selected.
        final boolean modifiable = BridgeSettings.defaultSettings.loadCustomBidderType() == CustomBidderType.SAYC_V2;
        // Any bidder type other than SAYC_V2 disables all eight entries. They stay visible, only
        // greyed out.
        for (String preference: Lists.listOf(
            "naturalSystemSettings", "twoLevelOpenType", "flanneryType", "jacobyTwoNotrumpType",
            "druryType", "invertedMinorsType", "newMinorForcingType", "jordanTwoNotrumpType"
        )) {
            final Preference p = Objects.requireNonNull(findPreference(preference));
            p.setEnabled(modifiable);
        }
    }

}
