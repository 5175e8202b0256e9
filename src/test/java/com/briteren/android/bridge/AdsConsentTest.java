/*
 * Runs under Robolectric: the shared helper walks from the main screen into a settings sub-screen,
 * and the test checks the consent preferences and ad choice there.
 */
package com.briteren.android.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.briteren.android.cards.preferences.MainPreferencesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Ads and privacy consent on stand-ins: no consent is asked; Play services are there, so the
 * ad choice offers removing ads.
 * Deals played to their end pass the interstitial point without an ad: PlayDealTest.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {

    // The settings screen that the main menu's options link opens, then its link to another screen: that screen.
    static PreferenceFragmentCompat settingsScreen(MainActivity main, String link) {
        // Clicking the link only records the intent; building the settings activity from it makes
        // the screen real.
        main.findViewById(R.id.main_options_link).performClick();
        MainPreferencesActivity settings = Robolectric.buildActivity(MainPreferencesActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Idling runs posted main-looper work so the initial preference fragment is attached
        // before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        ((PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.content_container))
                .findPreference(link).performClick();
        // The click replaces the fragment asynchronously, so the container is read again after
        // idling to get the new screen.
        shadowOf(Looper.getMainLooper()).idle();
        return (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.content_container);
    }

    @Test
    public void consentEntryAndAdChoiceListOpenInTheSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The key names a preference on the first settings screen; the returned fragment is the
        // screen it opens.
        PreferenceFragmentCompat about = settingsScreen(main, "briteRenSettings");

        // consent is not required here, so the privacy choices are hidden; the consent form shows nothing
        assertFalse(about.findPreference("privacyChoices").isVisible());
        about.findPreference("adConsent").performClick();
        // Null means no dialog has been created at all in this test.
        assertNull(ShadowDialog.getLatestDialog());

        ListPreference adChoice = about.findPreference("adChoice");
        // Order matters: assertArrayEquals compares position by position.
        assertArrayEquals(new CharSequence[] {"PERSONALIZED", "NON_PERSONALIZED", "REMOVE_ADS"}, adChoice.getEntryValues());
        adChoice.performClick();
        // Idle first so the click's dialog is shown before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
