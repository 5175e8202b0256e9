/*
 * Checks what the About screen's share and rate preferences start, and where rate goes when no app
 * takes the store link. Both tests read the intents recorded on the activity instead of running
 * other apps. settingsScreen is public because other tests use it to reach any settings screen by
 * a chain of keys.
 */
package com.briteren.android.cards.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;

import com.briteren.android.bridge.MainActivity;
import com.briteren.android.bridge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Lists;

/** The About screen's share (through a chooser) and rate (the store app, else the web store page). */
@RunWith(RobolectricTestRunner.class)
public class ShareRatePreferencesTest {

    /** The settings opened from the main menu's options, then the screens behind the given keys. */
    public static PreferenceFragmentCompat settingsScreen(String... keys) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_options_link).performClick();
        FragmentActivity settings = Robolectric.buildActivity(MainPreferencesActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        PreferenceFragmentCompat screen = null;
        // The loop runs keys.length + 1 times. The first pass only reads the root, and each later
        // pass clicks the previous key. For example, ("briteRenSettings") reads the root, then
        // clicks and returns the About screen.
        for (int i = 0; i <= keys.length; i++) {
            if (i > 0) {
                screen.findPreference(keys[i - 1]).performClick();
            }
            // Idle before each read so the clicked screen's fragment is in place.
            shadowOf(Looper.getMainLooper()).idle();
            screen = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.content_container);
        }
        return screen;
    }

    @Test
    public void aboutSharesTheAppLinkAndOpensTheStoreAppToRate() {
        PreferenceFragmentCompat about = settingsScreen("briteRenSettings");
        about.findPreference("share").performClick();
        Intent chooser = shadowOf(about.requireActivity()).getNextStartedActivity();
        // Share wraps its send intent in a chooser, so the send intent is read from EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text carries the app's store link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.briteren.android.bridge"));

        about.findPreference("rate_us").performClick();
        Intent store = shadowOf(about.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Without activity checks, the market intent is recorded as started whether or not an app
        // takes it.
        assertEquals("market://details?id=com.briteren.android.bridge", store.getDataString());
        // Rating also sets the don't-show-again flag for the rate prompt.
        assertTrue(Lists.getPreferences().preferences.getBoolean("PREF_RATE_US_DONT_SHOW_AGAIN", false));
    }

    @Test
    public void rateOpensTheWebStorePageWhereNoStoreAppTakesIt() {
        // A plain activity, so only RateUsPreference's own code starts anything.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String web = "https://play.google.com/store/apps/details?id=com.briteren.android.bridge";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web store URL resolves, and it resolves to a made-up browser.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // Starting an intent that no app takes now fails, as on a device.
        shadowOf(activity.getApplication()).checkActivities(true);
        // onClick is called directly with no attribute set; the market intent has no taker, so the
        // web page is opened instead.
        new RateUsPreference(activity, null).onClick();

        // What gets recorded is the web URL, not the market one.
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
