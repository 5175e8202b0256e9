package com.briteren.android.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import com.briteren.android.cards.HelpActivity;
import com.briteren.android.cards.preferences.MainPreferencesActivity;

/** The main menu (issue 3): the game-type chooser's rules text, Play opening the play screen, and the menu's items. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void gameTypeChangesTheRulesTextAndPlayOpensThePlayScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Spinner gameType = activity.findViewById(R.id.main_game_type_spinner);
        TextView rules = activity.findViewById(R.id.main_rules_text);
        String before = rules.getText().toString();

        gameType.setSelection((gameType.getSelectedItemPosition() + 1) % gameType.getCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(before, rules.getText().toString());

        activity.findViewById(R.id.main_play_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BridgePlayActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theOptionsLinkAndTheMenuOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_options_link).performClick();
        assertEquals(MainPreferencesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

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
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).getNextStartedActivity().getAction());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_feedback));
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_exit));
        assertTrue(activity.isFinishing());
    }
}
