/*
 * On click, a link-style preference records that the rate-us prompt should no longer be shown and
 * then opens the app's store listing. It tries the market URI first and falls back to the web
 * store page when that cannot be opened.
 */
package com.briteren.android.cards.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import unnamed.Defaults2;
import unnamed.Lists;

public final class RateUsPreference extends Preference {

    public RateUsPreference(Context context, AttributeSet attributeSet) {
        super(context,
                attributeSet);
    }

    @Override
    public final void onClick() {
        // The flag is written before any URL is opened, so the prompt stays suppressed even if
        // neither URL opens; apply() writes asynchronously.
        Lists.getPreferences().preferences.edit()
                .putBoolean("PREF_RATE_US_DONT_SHOW_AGAIN", true).apply();
        Context context = getContext();
        if (!Defaults2.tryOpenUrl(context, "market://details?id=com.briteren.android.bridge")) {
            Defaults2.openUrl(context, "https://play.google.com/store/apps/details?id=com.briteren.android.bridge");
        }
    }
}
