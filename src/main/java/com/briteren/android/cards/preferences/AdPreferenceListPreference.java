package com.briteren.android.cards.preferences;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import com.briteren.android.bridge.BridgeApplication;

import k7.d_2;

import y3.e_2;
import y3.f_2;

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
        if (d_2.t == null) {
            d_2.t = new d_2();
        }
        z(d_2.t);

        // Any non-zero result removes REMOVE_ADS from the list.
        if (e_2.d.c(
                BridgeApplication.instance.getApplicationContext(),
                f_2.a
        ) != 0) {
            int removeAdsIndex = E("REMOVE_ADS");
            // -1 means the value is absent, so both arrays stay unchanged.
            if (removeAdsIndex != -1) {
                // delete value
                CharSequence[] removeAdsEntries = this.l0;
                CharSequence[] removeAdsEntryValues = this.m0;
                int oldLen = removeAdsEntryValues.length;

                // Both arrays shrink by one with order kept. Example: 4 entries with REMOVE_ADS at
                // index 2 leave 3 entries. l0 must be at least as long as m0.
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

                this.l0 = newRemoveAdsEntries;
                this.m0 = newRemoveAdsEntryValues;
            }
        }
    }

    /**
     * @param val: value of the list preference that triggers the click.
     */
    @Override
    public final boolean a(final String val) {
        // REMOVE_ADS starts the purchase flow and returns false instead of being handled as a
        // normal selection.
        if ("REMOVE_ADS".equals(val)) {
            Activity activity = (Activity) this.context;
            BridgeApplication.instance.adsManager.launchRemoveAdsPurchase(activity);
            return false;
        } else {
            // handle all other selections normally
            return true;
        }
    }
}
