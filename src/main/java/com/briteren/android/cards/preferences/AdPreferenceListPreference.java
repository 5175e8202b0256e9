package com.briteren.android.cards.preferences;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import com.briteren.android.bridge.BridgeApplication;

import unnamed.ApiAvailability;
import unnamed.GlobalContext;
import unnamed.PlayServicesVersion;

/**
 * Special treatment for entry "REMOVE_ADS": first, it is only shown if Google Play services are
 * available, and, when selected, it brings the purchase dialog.
 */
public class AdPreferenceListPreference extends ListPreference {
    /**
     * Kept so a() can cast it to Activity; a non-Activity context would throw ClassCastException
     * there.
     */
    public final Context context;

    public AdPreferenceListPreference(Context context) {
        super(context, null);
        this.context = context;
        hideRemoveAdsIfUnavailable();
    }

    public AdPreferenceListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        hideRemoveAdsIfUnavailable();
    }

    /**
     * Removes the "REMOVE_ADS" entry when Google Play services are not available.
     */
    public final void hideRemoveAdsIfUnavailable() {
        // Created once and shared by every instance.
        setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance());

        // Any non-zero result removes REMOVE_ADS from the list.
        if (ApiAvailability.INSTANCE.checkAvailability(
                BridgeApplication.INSTANCE.getApplicationContext(),
                PlayServicesVersion.MIN_VERSION
        ) != 0) {
            int removeAdsIndex = findIndexOfValue("REMOVE_ADS");
            // -1 means the value is absent, so both arrays stay unchanged.
            if (removeAdsIndex != -1) {
                // delete value
                CharSequence[] removeAdsEntries = getEntries();
                CharSequence[] removeAdsEntryValues = getEntryValues();
                int oldLen = removeAdsEntryValues.length;

                // Both arrays shrink by one with order kept. Example: 4 entries with REMOVE_ADS at
                // index 2 leave 3 entries. The entries must be at least as many as the values.
                int sz = oldLen - 1;
                CharSequence[] newRemoveAdsEntries = new CharSequence[sz];
                CharSequence[] newRemoveAdsEntryValues = new CharSequence[sz];

                int n = 0;
                for (int i = 0; i < oldLen; i++) {
                    if (i != removeAdsIndex) {
                        newRemoveAdsEntries[n] = removeAdsEntries[i];
                        newRemoveAdsEntryValues[n] = removeAdsEntryValues[i];
                        n++;
                    }
                }

                setEntries(newRemoveAdsEntries);
                setEntryValues(newRemoveAdsEntryValues);
            }
        }
    }

    /**
     * @param val: value of the list preference that triggers the click.
     */
    @Override
    public final boolean callChangeListener(final Object val) {
        // REMOVE_ADS starts the purchase flow and returns false instead of being handled as a
        // normal selection.
        if ("REMOVE_ADS".equals(val)) {
            Activity activity = (Activity) this.context;
            GlobalContext.getAds().launchRemoveAdsPurchase(activity);
            return false;
        } else {
            // handle all other selections normally
            return true;
        }
    }
}
