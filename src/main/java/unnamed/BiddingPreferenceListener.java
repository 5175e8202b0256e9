/*
 * A single object serves as the help preference's click listener and the list preference's summary
 * provider. It keeps the hosting fragment to get a context and to start the activity, so a click
 * only works while that fragment is attached, since requireContext throws otherwise.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.briteren.android.bridge.R;
import com.briteren.android.cards.HelpActivity;

/**
 * The custom bidding screen's two hooks: the conventions help link opens the help at its bidding
 * conventions section, and the bidder type list shows the chosen system as its summary.
 */
public final class BiddingPreferenceListener implements Preference.OnPreferenceClickListener, Preference.SummaryProvider<ListPreference> {
    public final Fragment fragment;

    public BiddingPreferenceListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The same extras as the menu's help item, with the section as the page anchor.
        Intent intent = new Intent(fragment.requireContext(), HelpActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("HTML_RESOURCE_ID", R.raw.help);
        bundle.putString("HTML_SECTION", "biddingConventions");
        intent.putExtras(bundle);
        fragment.startActivity(intent);
        // Returning true marks the click as handled, so the preference does not go on to its own
        // default action.
        return true;
    }

    @Override
    public CharSequence provideSummary(ListPreference preference) {
        // getEntry returns the label of the selected value, not the stored value, or null when no
        // value is selected.
        return preference.getEntry();
    }
}
