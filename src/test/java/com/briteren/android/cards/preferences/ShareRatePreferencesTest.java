package com.briteren.android.cards.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Lists;

/** The About screen's share (through a chooser) and rate (the store app, else the web store page). */
@RunWith(RobolectricTestRunner.class)
public class ShareRatePreferencesTest {

    @Test
    public void shareOffersTheAppLinkThroughAChooser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new SharePreference(activity, null).onClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.briteren.android.bridge"));
    }

    @Test
    public void rateOpensTheStoreAppAndStopsAskingToRate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new RateUsPreference(activity, null).onClick();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.briteren.android.bridge", store.getDataString());
        assertTrue(Lists.getPreferences().preferences.getBoolean("PREF_RATE_US_DONT_SHOW_AGAIN", false));
    }

    @Test
    public void rateOpensTheWebStorePageWhereNoStoreAppTakesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String web = "https://play.google.com/store/apps/details?id=com.briteren.android.bridge";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // Starting an intent that no app takes now fails, as on a device.
        shadowOf(activity.getApplication()).checkActivities(true);
        new RateUsPreference(activity, null).onClick();

        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
