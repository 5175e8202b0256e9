/*
 * Follows a daily matchpoint sequence from MainActivity's Play button. The sequence id the fake
 * server gives is passed in the play intent and stored in preferences, the first deal uses it as
 * its seed, and a second Play resumes the saved game at the same position. When the server's
 * sequence or schema version changes, Play shows a dialog and starts nothing; only its OK starts
 * the game and updates the stored game or schema version. The helpers clickPlay, play and
 * acknowledge wrap the click, the looper run and the read of the started intent.
 */
package com.briteren.android.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.GameState;
import unnamed.Lists;
import unnamed.MatchpointServer;

/** Daily matchpoint deal sequences from the main menu; the play menu keeps their deals to itself. */
@RunWith(RobolectricTestRunner.class)
public class MatchpointSequenceTest {

    @Test
    public void aMatchpointVariationStartsItsSequenceAndTheNextStartContinuesIt() throws Exception {
        MatchpointServer.setInfo("matchpoint/info", 42, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Spinner gameType = main.findViewById(R.id.main_game_type_spinner);
        gameType.setSelection(Arrays.asList(main.getResources().getStringArray(R.array.main_game_type_values)).indexOf("MATCHPOINT2"));
        Intent started = play(main);
        // The -1 default makes a missing extra fail.
        assertEquals(42L, started.getLongExtra("EXTRA_DEAL_SEQUENCE_ID", -1));
        assertEquals(42L, prefs().getLong("matchpointDealSequenceId", -1));
        ActivityController<BridgePlayActivity> table = PlayDealTest.open(started);
        // Plays up to the first point where the pass button is offered.
        GameState first = PlayDealTest.playUntil(table.get(), R.id.bid_pass);
        assertEquals(42L, first.dealSeed);
        assertEquals(1, first.dealNumber.intValue());

        // While a matchpoint deal is played the menu reveals nothing of it: its sequence is not shared.
        PlayDealTest.acceptText(main);
        // Clearing first means a null below shows that sharing started nothing, not that an
        // earlier intent was left over.
        shadowOf(table.get()).clearNextStartedActivities();
        shadowOf(table.get()).clickMenuItem(R.id.action_share_deal_sequence);
        assertNull(shadowOf(table.get()).getNextStartedActivity());

        // Destroying the table leaves the game saved; a new main activity stands for coming back
        // to the menu.
        table.pause().stop().destroy();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        table = PlayDealTest.open(play(main));
        GameState resumed = PlayDealTest.playUntil(table.get(), R.id.bid_pass);
        // The resumed game is at the same position with the same seed.
        assertEquals(first.position, resumed.position);
        assertEquals(42L, resumed.dealSeed);
        table.pause().stop().destroy();
        // Kept to prove the saved game is untouched until the dialog is acknowledged.
        String oldGame = prefs().getString("MATCHPOINT_SAVED_GAME_NAME", null);

        // A new sequence on the server drops the saved game only after OK; a new schema is stored after OK.
        MatchpointServer.setInfo("matchpoint/info", 43, 1);
        // A new sequence on the server makes Play show a dialog instead of starting a game.
        assertNull(clickPlay(main));
        assertEquals(oldGame, prefs().getString("MATCHPOINT_SAVED_GAME_NAME", null));
        assertEquals(43L, acknowledge(main).getLongExtra("EXTRA_DEAL_SEQUENCE_ID", -1));
        // After OK the saved game is replaced by one in sequence 43.
        assertTrue(prefs().getString("MATCHPOINT_SAVED_GAME_NAME", null).contains("|43|"));
        MatchpointServer.setInfo("matchpoint/info", 43, 2);
        // A new schema version alone also stops Play at the dialog, and the stored version stays 1
        // until OK.
        assertNull(clickPlay(main));
        assertEquals(1, prefs().getInt("matchpointDbSchemaVersion", 0));
        assertEquals(43L, acknowledge(main).getLongExtra("EXTRA_DEAL_SEQUENCE_ID", -1));
        assertEquals(2, prefs().getInt("matchpointDbSchemaVersion", 0));
    }

    private static SharedPreferences prefs() {
        return Lists.getPreferences().preferences;
    }

    private static Intent clickPlay(MainActivity main) {
        // Clearing first means the intent returned can only come from this click.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.main_play_button).performClick();
        // The click's handling is posted, so the looper runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private static Intent play(MainActivity main) {
        Intent started = clickPlay(main);
        // Fails unless the click started the play screen.
        assertEquals(BridgePlayActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    private static Intent acknowledge(MainActivity main) {
        // The latest dialog is the one clickPlay just showed; its positive button is the OK that
        // goes ahead.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }
}
