/*
 * Walks the settings as a user would, from the main menu's options link into
 * MainPreferencesActivity. Each settings screen replaces the previous one in content_container and
 * is kept on the fragment back stack. shown and pickInLatestDialog idle the main looper so that
 * fragment commits and dialog clicks take effect before anything is read. The test first opens
 * every linked screen, then changes the computer level, player names, hand sort and hands to game
 * over. Finally it reads those values back from BridgeSettings, Lists and a HandLayout.
 */
package com.briteren.android.cards.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;

import com.briteren.android.bridge.MainActivity;
import com.briteren.android.bridge.R;
import com.briteren.android.cards.layout.HandLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BridgeSettings;
import unnamed.CardFactory;
import unnamed.CardPresentation;
import unnamed.Lists;

/** The settings from the main menu's options link: what is changed there is what the game reads. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    private static PreferenceFragmentCompat shown(FragmentManager fragments) {
        // Idling first applies the fragment change a click queued; otherwise findFragmentById
        // would still return the previous screen.
        shadowOf(Looper.getMainLooper()).idle();
        return (PreferenceFragmentCompat) fragments.findFragmentById(R.id.content_container);
    }

    private static void pickInLatestDialog(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // A list preference shows an AlertDialog of entries, and the latest dialog is the one the
        // click just opened.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The item click sets the value and closes the dialog; the idle afterwards lets the
        // summary update.
        shadowOf(list).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void levelNamesAndSortChangedInTheSettingsAreWhatTheGameUses() {
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        menu.get().findViewById(R.id.main_options_link).performClick();
        Intent options = shadowOf(menu.get()).getNextStartedActivity();
        ActivityController<MainPreferencesActivity> settings = Robolectric.buildActivity(MainPreferencesActivity.class, options).setup();
        FragmentManager fragments = settings.get().getSupportFragmentManager();
        PreferenceFragmentCompat root = shown(fragments);
        // Every reachable screen is opened before any change, so a broken link fails the test
        // first.
        openEveryLinkedScreen(fragments);

        // Computer level: the list of presets, level 5.
        root.findPreference("computerLevelsType").performClick();
        // Position 4 is the fifth preset, which the summary shows as "Level 5".
        pickInLatestDialog(4);
        assertEquals("Level 5", root.findPreference("computerLevelsType").getSummary().toString());

        // Player names: North renamed, East left empty.
        root.findPreference("playerNames").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The preference fragment shows a dialog preference's dialog under this tag.
        AlertDialog names = (AlertDialog) ((DialogFragment) fragments.findFragmentByTag(
                "androidx.preference.PreferenceFragment.DIALOG")).getDialog();
        ((TextView) names.findViewById(R.id.player_names_dialog_preference_north_edit_text)).setText("Ann");
        ((TextView) names.findViewById(R.id.player_names_dialog_preference_east_edit_text)).setText("");
        // The positive button saves both fields, the empty East name included.
        names.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Hand sorting: spades first, high to low.
        root.findPreference("handSortTypeSettings").performClick();
        // The sort screen replaces root in the container; root stays valid and is shown again
        // after the pop.
        PreferenceFragmentCompat sorting = shown(fragments);
        ListPreference suits = sorting.findPreference("suitSortType");
        suits.performClick();
        // Entries are picked by their value, so the test does not depend on their order.
        pickInLatestDialog(suits.findIndexOfValue("SHCD"));
        ListPreference ranks = sorting.findPreference("rankSortType");
        ranks.performClick();
        pickInLatestDialog(ranks.findIndexOfValue("HIGH_LOW"));
        // Pop back to root before clicking its next link.
        fragments.popBackStackImmediate();

        // Game rules: the game-over count of hands shows what the game reads, and a new count is read; an empty count
        // and one in words are refused (the game's parse of an empty one threw, and the main menu with it).
        root.findPreference("gameRulesSettings").performClick();
        // The summary shows the count the game config currently holds.
        Preference hands = shown(fragments).findPreference("handsToGameOver");
        String shown = String.valueOf(BridgeSettings.defaultSettings.loadGameConfig().handsToGameOver);
        assertEquals(shown, hands.getSummary().toString());
        // "" and "ten" must each leave the summary at the old count; only "3" is accepted.
        for (String entered : new String[] {"", "ten", "3"}) {
            hands.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog count = (AlertDialog) ((DialogFragment) fragments.findFragmentByTag(
                    "androidx.preference.PreferenceFragment.DIALOG")).getDialog();
            ((TextView) count.findViewById(android.R.id.edit)).setText(entered);
            count.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(entered.equals("3") ? "3" : shown, hands.getSummary().toString());
        }
        // The accepted count reaches the game config itself, not just the summary.
        assertEquals(3, BridgeSettings.defaultSettings.loadGameConfig().handsToGameOver);
        fragments.popBackStackImmediate();
        // Destroying the settings and then resuming the menu makes the menu read the settings
        // again, as on a real return.
        settings.pause().stop().destroy();

        // Back on the main menu: the new level; an empty name is the seat's default name.
        menu.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Level 5", ((Spinner) menu.get().findViewById(R.id.main_computer_level_spinner)).getSelectedItem());
        // Ann replaces North, the empty East falls back to "East", and South and West keep their
        // defaults.
        assertEquals(Arrays.asList("Ann", "East", "South", "West"), Lists.getPreferences().getPlayerNameList());

        // A new deal's hand is laid out in the new order.
        HandLayout hand = new HandLayout(menu.get(), null);
        // Sorted as SHCD from high to low: spades A then 9, hearts T then 2, clubs 3, diamonds K,
        // which is the expected list.
        hand.setCards(CardFactory.parseCards("2H KD AS 3C 9S TH"), CardPresentation.DEFAULT, false);
        assertEquals(CardFactory.parseCards("AS 9S TH 2H 3C KD"), hand.getCards());
    }

    // The game's settings live in one static instance, made with the first application, so the
    // screens are walked in the same test as the changes.
    private static void openEveryLinkedScreen(FragmentManager fragments) {
        // Each link as the keys followed from the root screen to it.
        List<List<String>> links = new ArrayList<>();
        // Starts from the root screen with an empty key path.
        collectLinks(shown(fragments).getPreferenceScreen(), new ArrayList<>(), links);
        // The list grows while it is walked, because each opened screen appends its own links at
        // the end, so deeper screens are visited after the shallower ones.
        for (int i = 0; i < links.size(); i++) {
            // Pop every screen so each path is followed from the root.
            while (fragments.popBackStackImmediate()) {
            }
            PreferenceFragmentCompat screen = shown(fragments);
            for (String key : links.get(i)) {
                Preference link = screen.findPreference(key);
                link.performClick();
                screen = shown(fragments);
                // The message names the key; the screen shown must be the fragment class the link
                // names.
                assertEquals(key, link.getFragment(), screen.getClass().getName());
            }
            // Every linked screen must hold at least one preference.
            assertTrue(links.get(i).toString(), screen.getPreferenceScreen().getPreferenceCount() > 0);
            collectLinks(screen.getPreferenceScreen(), links.get(i), links);
        }
        // At least 14 linked screens are expected across the whole tree.
        assertTrue(links.toString(), links.size() >= 14);
        // The root is left on top for the caller.
        while (fragments.popBackStackImmediate()) {
        }
    }

    private static void collectLinks(PreferenceGroup group, List<String> path, List<List<String>> links) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference preference = group.getPreference(i);
            // A preference with a fragment is a link. It is recorded with the path extended by its
            // key and is not searched further, because its preferences are on another screen.
            if (preference.getFragment() != null) {
                List<String> link = new ArrayList<>(path);
                link.add(preference.getKey());
                links.add(link);
            } else if (preference instanceof PreferenceGroup) {
                // A group on the same screen is searched with the same path, since its preferences
                // are clicked from this screen.
                collectLinks((PreferenceGroup) preference, path, links);
            }
        }
    }
}
