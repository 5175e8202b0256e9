/*
 * Drives the saved-deal screens through Robolectric in one long test. Two deals are saved through
 * the editor's menu, and a third is recorded by running a RecordPlayTask directly; the viewer
 * opened from the main menu must then list all three. The test goes on to search, reopen a found
 * deal in the editor, start play as South, delete unsaved deals, import a two-board PBN through a
 * faked content URI, refuse a file with no deal, and end with an empty search. Database work is
 * asynchronous, so every check of the list goes through waitFor. All steps share one viewer and
 * its deals list, so each expected count depends on the steps before it.
 */
package com.briteren.android.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CardFactory;
import unnamed.Lists;
import unnamed.RecordPlayTask;
import unnamed.SavedDeal;
import unnamed.SavedDealQueries;
import unnamed.Suit;

/**
 * The saved-deal database and its viewer: deals saved from the editor and recorded by
 * the game are listed, searched, played and cleared, and a PBN file's deals are imported.
 */
@RunWith(RobolectricTestRunner.class)
// Text is measured as drawn: a hand's suit lines size their text to it.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DealDatabaseViewerTest {
    // Whole suits, then West with eight spades.
    static final String PBN = "[Board \"5\"]\n[Dealer \"N\"]\n"
            + "[Deal \"N:AKQJT98765432... .AKQJT98765432.. ..AKQJT98765432. ...AKQJT98765432\"]\n\n"
            + "[Board \"6\"]\n[Dealer \"E\"]\n"
            + "[Deal \"N:6543.AKQ.AKQ.AKQ 2.JT9.JT98.JT987 .876.76543.65432 AKQJT987.5432.2.\"]\n";

    /**
     * A fresh main activity for each test instance: saveFromEditor and the test start their
     * screens from it, and its shadow hands back the intents it launched.
     */
    private MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    // The database work runs on background threads and shows its lists through the main looper.
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 100 times at 50 ms each, about five seconds in all. Idling the main looper
        // each round runs the posted updates that change the adapter and the deals list.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checking once more after the loop turns a timeout into a failure rather than a silent
        // pass.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Opens the editor through the main menu, builds it from the intent main started, and fills it
     * randomly so the deal is complete and the save is accepted. The description is the text a
     * later search matches.
     */
    private void saveFromEditor(String description) {
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_deal_editor));
        DealEditorActivity editor = Robolectric.buildActivity(DealEditorActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.action_deal_editor_fill_randomly));
        ((EditText) editor.findViewById(R.id.deal_editor_description_edit_text)).setText(description);
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.action_deal_editor_save));
    }

    /**
     * Opens the search dialog, types the text and confirms. The filtered list arrives
     * asynchronously, so callers must waitFor its size.
     */
    private static void search(DealDatabaseViewerActivity viewer, String text) {
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.deal_database_viewer_search_dialog_description_edit_text)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    public void savedDealsAreListedSearchedPlayedAndClearedAndAPbnFileIsImported() throws Exception {
        saveFromEditor("first deal");
        saveFromEditor("second deal");
        // Saves finish on background threads; waiting until both rows exist means the viewer's
        // first load cannot come up short.
        waitFor(() -> SavedDealQueries.loadAll().size() == 2);
        // A hand the game recorded (not kept for good).
        new RecordPlayTask(7, "AS:KS:QS:JS", "replay", System.currentTimeMillis(), null).invokeSuspend(Unit.INSTANCE);

        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_deal_database));
        DealDatabaseViewerActivity viewer = Robolectric.buildActivity(DealDatabaseViewerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Three rows: the two editor deals plus the recorded hand.
        waitFor(() -> viewer.recyclerView.getAdapter().getItemCount() == 3);

        search(viewer, "second");
        // Only the "second deal" description contains the word, so exactly one row is left.
        waitFor(() -> viewer.deals.size() == 1);
        // With a single row, the selected deal is expected to be that one.
        SavedDeal second = viewer.getSelectedDeal();
        assertEquals("second deal", second.description);
        // Edited again, the saved deal opens on North's spades: only those North holds can be tapped.
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        DealEditorActivity editor = Robolectric.buildActivity(DealEditorActivity.class,
                shadowOf(viewer).getNextStartedActivity()).setup().get();
        // The keys of rankButtonIds are button ids, so the loop variable is an id despite its
        // name; get maps it to the rank passed to cardFor. Each button must be enabled exactly
        // when North holds that spade.
        for (int rank : DealEditorActivity.rankButtonIds.keySet()) {
            assertEquals(editor.hands.getSegment(0).contains(CardFactory.cardFor(DealEditorActivity.rankButtonIds.get(rank),
                    Suit.SPADES)), editor.findViewById(rank).isEnabled());
        }
        // Play as South starts BridgePlayActivity on a game stored under the TEMP_SAVED_GAME_NAME
        // preference, which must carry the deal's contents.
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_play_as_south));
        Intent play = shadowOf(viewer).getNextStartedActivity();
        assertEquals(BridgePlayActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(Lists.getPreferences().preferences.getString("TEMP_SAVED_GAME_NAME", "").contains(second.contents));

        // Removes the recorded hand. The list reloaded afterwards holds the two editor deals, not
        // the one row the search had matched.
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete_unsaved));
        waitFor(() -> viewer.deals.size() == 2);

        Uri file = Uri.parse("content://files/two.pbn");
        // The shadow resolver serves the PBN bytes for this URI, so the import reads them without
        // any real file.
        shadowOf(viewer.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(PBN.getBytes()));
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_import_pbn));
        // Answers the picker request the import started, with the file URI as its data, as a
        // document picker would.
        shadowOf(viewer).receiveResult(shadowOf(viewer).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(file));
        // Four rows: the two saved deals and boards 5 and 6. The two imported boards lead the list
        // in either order, hence the set comparison.
        waitFor(() -> viewer.recyclerView.getAdapter().getItemCount() == 4);
        List<SavedDeal> deals = viewer.deals;
        assertEquals(new HashSet<>(Arrays.asList(5, 6)),
                new HashSet<>(Arrays.asList(deals.get(0).boardNumber, deals.get(1).boardNumber)));
        // Board 5 shown, then board 6.
        shadowOf(Looper.getMainLooper()).idle();
        // six is board 6's position and 1 - six is board 5's; if row 0 is board 5, six is 1, so
        // row 0 is clicked first, then row 1.
        int six = deals.get(0).boardNumber == 6 ? 0 : 1;
        viewer.recyclerView.findViewHolderForAdapterPosition(1 - six).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        viewer.recyclerView.findViewHolderForAdapterPosition(six).itemView.performClick();
        // The check runs on board 6, drawn in a view that had just shown board 5's whole suits.
        PbnFileTest.assertLinesAtViewSizeAndWestClearOfEast(viewer.dealView);

        // A file with no deal is refused with the import error.
        Uri text = Uri.parse("content://files/notes.txt");
        // Plain text with no Deal tag.
        shadowOf(viewer.getContentResolver()).registerInputStream(text, new ByteArrayInputStream("notes".getBytes()));
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_import_pbn));
        shadowOf(viewer).receiveResult(shadowOf(viewer).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(text));
        // The error dialog appears after the background read; until it is built its message view
        // may be null, hence the null check.
        waitFor(() -> {
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            return message != null && message.getText().toString().equals(viewer.getString(R.string.deal_database_import_error));
        });

        // A search with no match leaves an empty adapter.
        search(viewer, "no such deal");
        waitFor(() -> viewer.recyclerView.getAdapter().getItemCount() == 0);
    }
}
