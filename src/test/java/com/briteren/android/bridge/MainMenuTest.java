/*
 * Checks MainActivity's main screen through Robolectric. The game-type spinner drives the rules
 * text, and Play starts BridgePlayActivity. Choosing daily matchpoints hides the spinner until the
 * settings' game variation is changed back. The options link and each menu item start their
 * screens, with file opening and feedback going through system intents. Sign-in, achievements and
 * leaderboards leave the activity without game clients when sign-in does not succeed.
 */
package com.briteren.android.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.Menu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import java.util.Arrays;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDialog;

import com.briteren.android.cards.HelpActivity;
import com.briteren.android.cards.preferences.MainPreferencesActivity;

/**
 * The main menu: the game-type chooser's rules text, Play opening the play screen, and the menu's items;
 * sign-in, achievements and leaderboards end not signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void gameTypeChangesTheRulesTextAndPlayOpensThePlayScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Spinner gameType = activity.findViewById(R.id.main_game_type_spinner);
        TextView rules = activity.findViewById(R.id.main_rules_text);
        String before = rules.getText().toString();

        // Moves to the next entry, wrapping from the last to the first, so a change is always made
        // whatever the default.
        gameType.setSelection((gameType.getSelectedItemPosition() + 1) % gameType.getCount());
        // The selection reaches the rules text through a posted callback, so the looper must run
        // before reading.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(before, rules.getText().toString());

        activity.findViewById(R.id.main_play_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BridgePlayActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void afterDailyMatchpointsTheGameRulesChooseAnotherGameType() {
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        Spinner gameType = menu.get().findViewById(R.id.main_game_type_spinner);
        // Looks the position up by its value in the resource array, so the test does not depend on
        // the order of the entries.
        gameType.setSelection(Arrays.asList(menu.get().getResources().getStringArray(R.array.main_game_type_values))
                .indexOf("MATCHPOINT2"));
        shadowOf(Looper.getMainLooper()).idle();
        // In the matchpoint game type the spinner is hidden.
        assertEquals(View.GONE, gameType.getVisibility());

        menu.get().findViewById(R.id.main_options_link).performClick();
        // Builds the settings screen from the intent the options link started.
        ActivityController<MainPreferencesActivity> settings = Robolectric.buildActivity(MainPreferencesActivity.class,
                shadowOf(menu.get()).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ((PreferenceFragmentCompat) settings.get().getSupportFragmentManager().findFragmentById(R.id.content_container))
                .findPreference("gameRulesSettings").performClick();
        // Clicking the game-rules entry replaces the container's fragment, so the variation
        // preference is looked up again from the new one.
        shadowOf(Looper.getMainLooper()).idle();
        ListPreference variation = ((PreferenceFragmentCompat) settings.get().getSupportFragmentManager()
                .findFragmentById(R.id.content_container)).findPreference("gameVariation");
        // The summary names the current variation, carried over from the spinner's choice.
        assertEquals("Daily matchpoints", variation.getSummary().toString());
        variation.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picks the list dialog's row for the RUBBER value; its index comes from the preference's
        // own entries.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(variation.findIndexOfValue("RUBBER"));
        // Settings is closed before main returns, as when the user goes back.
        settings.pause().stop().destroy();

        // Pausing and resuming makes main read the setting again, which brings the spinner back on
        // the rubber entry.
        menu.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, gameType.getVisibility());
        assertEquals("Rubber bridge", gameType.getSelectedItem());
    }

    @Test
    public void theOptionsLinkAndTheMenuOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_options_link).performClick();
        assertEquals(MainPreferencesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // items and screens are parallel arrays: the menu item at each index must start the screen
        // at the same index.
        int[] items = {R.id.action_bidding_assistant, R.id.action_setup_deal, R.id.action_deal_editor,
                R.id.action_deal_database, R.id.action_statistics, R.id.action_settings, R.id.action_help};
        Class<?>[] screens = {BiddingAssistantActivity.class, SetupDealActivity.class, DealEditorActivity.class,
                DealDatabaseViewerActivity.class, BridgeStatisticsActivity.class, MainPreferencesActivity.class, HelpActivity.class};
        for (int i = 0; i < items.length; i++) {
            activity.onOptionsItemSelected(new RoboMenuItem(items[i]));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Opening a PBN file goes through the document picker.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_open_pbn));
        // The picker is started by action alone, with no component to check.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).getNextStartedActivity().getAction());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_feedback));
        // Feedback starts a chooser, whose EXTRA_INTENT carries the SENDTO intent.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_exit));
        // Exit finishes the activity instead of starting anything.
        assertTrue(activity.isFinishing());
    }

    // The menu as the activity fills it now
    private static Menu menu(MainActivity activity) {
        // A new menu on each call, so visibility reflects the activity's current state rather than
        // an earlier fill.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    @Test
    public void signInAchievementsAndLeaderboardsEndNotSignedIn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu(activity).findItem(R.id.action_sign_in).isVisible());

        // the sign-in is refused: the menu offers it again
        activity.onOptionsItemSelected(menu(activity).findItem(R.id.action_sign_in));
        // The failed sign-in is handled through the looper before the menu is checked again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu(activity).findItem(R.id.action_sign_in).isVisible());
        // No achievements client is made after a refused sign-in.
        assertNull(activity.achievementsClient);

        // not signed in, both offer sign-in, whose Yes ends the same way
        for (int item : new int[] {R.id.action_achievements, R.id.action_leaderboards}) {
            // Without sign-in, each item only opens the offer dialog; its message is checked
            // before Yes is pressed.
            activity.onOptionsItemSelected(menu(activity).findItem(item));
            AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(activity.getString(R.string.offer_sign_in_prompt),
                    ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Accepting the offer still ends with no leaderboards client.
            assertNull(activity.leaderboardsClient);
        }
    }
}
