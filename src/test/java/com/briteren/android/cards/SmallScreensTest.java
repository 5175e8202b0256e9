/*
 * Drives the app's screens under Robolectric. A click on a preference, menu item or view only
 * records an intent, which the test reads with getNextStartedActivity and then uses to build the
 * target activity. Each step therefore runs the real screen code, in the order a user would meet
 * it. Whether a tip appears is decided from a time stored in default shared preferences under
 * "TipDialogShownTime" followed by the tip's key. The tests set that time to 0 to stand for a
 * later start. Idling the main looper runs posted work, such as starting a tip, before its result
 * is read.
 */
package com.briteren.android.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;

import com.briteren.android.bridge.BiddingAssistantActivity;
import com.briteren.android.bridge.MainActivity;
import com.briteren.android.bridge.R;
import com.briteren.android.cards.preferences.ShareRatePreferencesTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowWebView;

/** The help page, a tip and its "don't show again", the development settings and the more-games row. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    @Test
    public void biddingConventionsHelpOpensTheHelpPageAtItsSection() {
        // settingsScreen walks from the main menu through game rules into the custom bidding
        // system screen and returns the fragment shown there.
        PreferenceFragmentCompat bidding = ShareRatePreferencesTest.settingsScreen("gameRulesSettings", "customBiddingSystem");
        bidding.findPreference("biddingConventionsHelp").performClick();
        // The click does not open HelpActivity itself. It records an intent, and the activity is
        // built from that intent so that the extras naming the section reach it.
        Intent help = shadowOf(bidding.requireActivity()).getNextStartedActivity();
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        // The help WebView is the container's first child. Its shadow keeps the last
        // loadDataWithBaseURL call instead of rendering the page, so the call's base URL and data
        // can be checked.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(R.id.content_container)).getChildAt(0);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(webView).getLastLoadDataWithBaseURL();

        // The section key ends up as the base URL's fragment, which points at the element with id
        // biddingConventions checked below.
        assertEquals("file:///android_asset/#biddingConventions", page.baseUrl);
        assertTrue(page.data.contains("data-help-context=\"app\""));
        assertTrue(page.data.contains("<h1>" + activity.getString(R.string.app_name) + "</h1>"));
        assertTrue(page.data.contains("id=\"biddingConventions\""));
        // Every $ placeholder in the help text must be replaced before the page is loaded; a token
        // left behind shows a substitution was skipped.
        assertFalse(page.data.contains("$AppName") || page.data.contains("$AppVersion") || page.data.contains("$Encoded"));
        assertTrue(page.data.contains("<p>Version 1.0</p>"));
        // The toolbar's up arrow leads back to the settings.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // The home item finishes the help activity instead of starting a new one, so the settings
        // screen underneath comes back.
        assertTrue(activity.isFinishing());
    }

    // The bidding assistant, opened from the main menu, and the tip it starts (null if none).
    private static Intent biddingAssistantTip() {
        // Each call builds a new MainActivity, so the tip decision runs as it does on a fresh
        // start.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_bidding_assistant));
        BiddingAssistantActivity assistant = Robolectric.buildActivity(BiddingAssistantActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Idling runs the work the assistant posted, so a tip it starts is recorded before the
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when nothing was started, which is how the callers see that the tip was
        // skipped.
        return shadowOf(assistant).getNextStartedActivity();
    }

    @Test
    public void tipDismissedWithDontShowAgainStaysHiddenOnTheNextStart() {
        Intent tip = biddingAssistantTip();
        // On the first start the assistant's tip is due, because no shown time is stored for its
        // key.
        assertEquals(TipPromptActivity.class.getName(), tip.getComponent().getClassName());
        TipPromptActivity activity = Robolectric.buildActivity(TipPromptActivity.class, tip).setup().get();
        CheckBox dontShowAgain = activity.findViewById(R.id.tip_dialog_checkbox);
        assertEquals(activity.getString(R.string.tip_dialog_dont_show_again), dontShowAgain.getText().toString());
        // The don't-show-again choice is stored only when the box is checked before OK.
        dontShowAgain.setChecked(true);
        activity.findViewById(R.id.tip_dialog_prompt_ok_button).performClick();
        assertTrue(activity.isFinishing());

        // A day later, on the next start, the tip still stays away.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putLong("TipDialogShownTimeshowBiddingAssistantHelp", 0).commit();
        // The shown time was just reset to 0, which would otherwise make the tip due again, yet
        // nothing starts: the checked box wins over the time rule.
        assertNull(biddingAssistantTip());
    }

    @Test
    public void tipClosedWithoutTheBoxComesBackOnlyAfterADay() {
        // A bare FragmentActivity host means only showIfNeeded decides whether a tip starts.
        // "Later" is the tip's key, and the two string ids only supply its texts.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TipPromptActivity.showIfNeeded(host, "Later", R.string.tip_dialog_dont_show_again, R.string.app_name);
        Intent tip = shadowOf(host).getNextStartedActivity();
        TipPromptActivity activity = Robolectric.buildActivity(TipPromptActivity.class, tip).setup().get();
        // OK without the box records when the tip was shown and nothing more.
        activity.findViewById(R.id.tip_dialog_prompt_ok_button).performClick();

        // Called again straight away, the same tip is not started, because it was shown less than
        // a day ago.
        TipPromptActivity.showIfNeeded(host, "Later", R.string.tip_dialog_dont_show_again, R.string.app_name);
        assertNull(shadowOf(host).getNextStartedActivity());
        // A shown time of 0 lies far more than a day in the past, so the next call starts the tip
        // again.
        PreferenceManager.getDefaultSharedPreferences(host).edit().putLong("TipDialogShownTimeLater", 0).commit();
        TipPromptActivity.showIfNeeded(host, "Later", R.string.tip_dialog_dont_show_again, R.string.app_name);
        assertNotNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void developmentSettingsShowTheRepeatPlaySetting() {
        // Nothing in the game opens this screen; the manifest declares it.
        DevelopmentSettingsActivity activity = Robolectric.buildActivity(DevelopmentSettingsActivity.class).setup().get();
        // This screen's settings fragment sits in content_container, as the main settings'
        // fragment does.
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                activity.getSupportFragmentManager().findFragmentById(R.id.content_container);
        // This preference exists only if the development settings' preferences were inflated into
        // the fragment.
        assertNotNull(fragment.findPreference("debugRepeatPlayForeverType"));
    }

    @Test
    public void theMainScreenShowsTheOtherGamesAndOpensTheirStorePages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the main screen finish filling the more-games row before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        MoreGamesView moreGames = main.findViewById(R.id.main_more_games_view);
        // Twelve of the thirteen games: this app's own is left out.
        assertEquals(12, moreGames.games.size());
        // No slot carries the bridge label, so the one game left out is this app.
        for (Object slot : moreGames.iconLabelViews) {
            assertNotEquals(main.getString(R.string.more_games_view_bridge), ((IconLabelView) slot).getText());
        }
        // Each slot opens its own store page, so the first one is enough to check the click.
        IconLabelView first = (IconLabelView) moreGames.iconLabelViews.get(0);
        first.performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The web store page with the shared package prefix; a ".bridge" ending would mean this
        // app's own page.
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id=com.briteren.android."));
        assertFalse(store.getDataString().endsWith(".bridge"));
    }
}
