/*
 * Robolectric tests drive the main screen's PBN menu items through the document picker into the
 * viewer and, from there, into the play screen. pick writes the PBN text to a temporary file and
 * answers the picker's request with that file's URI. It then builds the viewer that the main
 * activity starts in response. Reading the file and dealing its boards happen off the main thread,
 * so every check first waits in await, which polls while draining the main looper. Other test
 * classes reuse pick, await and CLAIMED_DEAL to play and reload their own deals.
 */
package com.briteren.android.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import com.briteren.android.bridge.layout.DealView;

import unnamed.BidCompanion;
import unnamed.BridgeDeal;
import unnamed.BridgeDealTest;
import unnamed.BridgeGameState;
import unnamed.GameState;
import unnamed.PathList;

/**
 * PBN files from the main menu: the document picker's file is shown deal by deal in the
 * viewer, its deals played one after another with the user in the chosen seat, or refused with the
 * error dialog.
 */
@RunWith(RobolectricTestRunner.class)
// Text is measured as drawn: a hand's suit lines size their text to it.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The play-as test runs first: BridgeSettings.defaultSettings keeps the first test's preference
// file for the whole JVM, while the play screen reads the saved game from the current one.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PbnFileTest {

    // East declares 1H, draws North's trumps and claims the last five tricks after eight; West holds the 13 spades.
    static final String CLAIMED_DEAL = "[Board \"1\"]\n[Dealer \"N\"]\n[Vulnerable \"None\"]\n"
            + "[Deal \"N:.765432.765.J432 .AKQJT98.AKQ.AKQ ..JT98432.T98765 AKQJT98765432...\"]\n";

    // Chooses the menu item, picks the written file in the document picker and opens the screen the pick starts.
    static PbnViewerActivity pick(int menuItem, String pbn) throws Exception {
        // Each call makes a fresh temporary file, so two picks in one test (play a deal, then
        // reopen the saved file) never share a path.
        File file = File.createTempFile("deals", ".pbn");
        // ISO-8859-1 writes one byte per character of the string.
        Files.write(file.toPath(), pbn.getBytes(StandardCharsets.ISO_8859_1));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Choosing the item must start the document picker for a result; the next line takes that
        // request, and the assert checks that it asks to open a document.
        main.onOptionsItemSelected(new RoboMenuItem(menuItem));
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // Answering the pending request with RESULT_OK and the file's URI is what makes the main
        // activity start the viewer, whose intent is read next.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(PbnViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // setup runs create, start and resume, so the viewer begins reading the file here; callers
        // still await its deals before asserting.
        return Robolectric.buildActivity(PbnViewerActivity.class, viewer).setup().get();
    }

    // The file is read on the IO dispatcher and the deals dealt on the game's thread; results reach the main thread afterwards.
    static void await(BooleanSupplier done) throws InterruptedException {
        // Runs up to 100 rounds of a 50 ms sleep followed by a main-looper drain, about five
        // seconds in all, and stops as soon as the condition holds.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more so that a timeout fails the test here, not in a later
        // assertion.
        assertTrue(done.getAsBoolean());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void theViewerShowsTheFileDealByDeal() throws Exception {
        PbnViewerActivity viewer = pick(R.id.action_open_pbn, BridgeDealTest.TWO_DEALS);
        // deals stays null until the background read has been delivered to the main thread.
        await(() -> viewer.deals != null);
        assertEquals(2, viewer.deals.size());
        assertEquals("Deal 1 of 2", viewer.getSupportActionBar().getSubtitle());
        assertTrue(viewer.dealTextView.getText().toString().contains("[Contract \"4SX\"]"));
        // The check is for the same object, not merely equal hands: the view must draw the parsed
        // deal's own hands list.
        assertSame(viewer.deals.get(0).hands, viewer.dealView.deal);
        // The hands are drawn at the layout's 18sp, which a dense screen makes larger (they were 18px).
        TextView spades = viewer.dealView.findViewById(R.id.deal_view_north_hand).findViewById(R.id.hand_view_layout_spades_suit_view);
        // At xxhdpi with the default font scale, 18sp converts to about 54 px; the 0.5f tolerance
        // absorbs rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, viewer.getResources().getDisplayMetrics()),
                spades.getTextSize(), 0.5f);

        // Next is pressed twice on a two-deal file, and the subtitle must still read deal 2: the
        // second press neither moves past the end nor wraps to the start.
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_next_deal));
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_next_deal));
        assertEquals("Deal 2 of 2", viewer.getSupportActionBar().getSubtitle());
        assertTrue(viewer.dealTextView.getText().toString().contains("[Contract \"3NT\"]"));
        assertSame(viewer.deals.get(1).hands, viewer.dealView.deal);
    }

    // A deal shown after one of whole suits (whose lines shrank) has its lines at the view's 18sp, but for
    // West's eight spades, which may shrink to fit and end at least a space short of East's hand (they ran into it).
    static void assertLinesAtViewSizeAndWestClearOfEast(DealView deal) {
        // Drains pending layout work so that the text sizes and positions read below are the
        // settled ones.
        shadowOf(Looper.getMainLooper()).idle();
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, deal.getResources().getDisplayMetrics());
        TextView west = deal.findViewById(R.id.deal_view_west_hand).findViewById(R.id.hand_view_layout_spades_suit_view);
        // All sixteen suit lines, four per hand, are checked.
        for (int hand : new int[] {R.id.deal_view_north_hand, R.id.deal_view_east_hand, R.id.deal_view_south_hand,
                R.id.deal_view_west_hand}) {
            for (int line : new int[] {R.id.hand_view_layout_spades_suit_view, R.id.hand_view_layout_hearts_suit_view,
                    R.id.hand_view_layout_diamonds_suit_view, R.id.hand_view_layout_clubs_suit_view}) {
                TextView text = deal.findViewById(hand).findViewById(line);
                // West's spade line passes at any size up to 18sp; every other line must equal
                // 18sp within half a pixel.
                assertEquals(text == west ? Math.min(size, text.getTextSize()) : size, text.getTextSize(), 0.5f);
            }
        }
        // Window coordinates put both views in one frame, however they are nested.
        int[] westAt = new int[2];
        int[] eastAt = new int[2];
        west.getLocationInWindow(westAt);
        deal.findViewById(R.id.deal_view_east_hand).getLocationInWindow(eastAt);
        // The gap is East's left edge minus the end of West's spade line, and it must be at least
        // one space as measured with that line's own paint.
        assertTrue(eastAt[0] - westAt[0] - west.getWidth() >= west.getPaint().measureText(" "));
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    public void theViewerShowsADealAfterOneOfWholeSuitsAtTheViewsSize() throws Exception {
        // With this file, one press of next moves from its deal of whole suits to the deal checked
        // here.
        PbnViewerActivity viewer = pick(R.id.action_open_pbn, DealDatabaseViewerTest.PBN);
        await(() -> viewer.deals != null);
        // An extra drain lets the first deal finish its layout, so the next deal is laid out after
        // the shrunk lines already exist.
        shadowOf(Looper.getMainLooper()).idle();
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_next_deal));
        assertLinesAtViewSizeAndWestClearOfEast(viewer.dealView);
    }

    @Test
    public void aFilePlayedAsASeatGivesItsDealsInOrderWithTheUserThere() throws Exception {
        // TWO_DEALS is followed by a board 7 whose deal is given from South, so three boards are
        // played in file order.
        PbnViewerActivity viewer = pick(R.id.action_play_pbn_as_north, BridgeDealTest.TWO_DEALS + "\n[Board \"7\"]\n"
                + "[Deal \"S:AKQJ.T98.765.432 T987.AKQ.432.J65 65432.J76.AKQ.AK .5432.JT98.QT987\"]\n");
        await(() -> viewer.deals != null);
        // Once the deals are read, the play-as item makes the viewer start the play screen itself;
        // player index 0 is North.
        BridgePlayActivity screen = PlayDealTest.open(shadowOf(viewer).getNextStartedActivity()).get();
        assertEquals(0, screen.playFragment.getMyPlayerIndex());
        // The first deal is played out from North's seat (its hand face up at the bottom; South, who declares it,
        // played by the user too) and saved to a PBN file, whose auction Open PBN reads back with PBN's "Pass";
        // each other deal is skipped once it is seen (from the play menu), which deals the next, and the game ends
        // with the file.
        for (BridgeDeal deal : viewer.deals) {
            // Waits until the play screen has dealt this board, which is when its game state's
            // deal number equals the file's board number (7 for the third deal).
            await(() -> Integer.valueOf(deal.boardNumber).equals(screen.playFragment.getGameState().dealNumber));
            GameState dealt = PlayDealTest.playUntil(screen, R.id.bid_pass);
            // Field 1 of the ';'-separated position holds the four hands, and they must match the
            // file's hands exactly.
            assertEquals(deal.hands, new PathList(dealt.position.split(";")[1]));
            if (deal == viewer.deals.get(0)) {
                PlayDealTest.assertOtherHandsShown(screen, false);
                BridgeGameState over = (BridgeGameState) PlayDealTest.playUntil(screen, R.id.hand_over_continue_button);
                // Saving needs mounted external storage; the file goes to the public Downloads
                // directory, which is listed next.
                ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
                shadowOf(screen).clickMenuItem(R.id.action_save_to_pbn_file);
                File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
                // saved[0] is taken as the saved game's file, and its text is fed back through
                // Open PBN.
                PbnViewerActivity reopened = pick(R.id.action_open_pbn, Files.readString(saved[0].toPath()));
                await(() -> reopened.deals != null);
                List<String> auction = reopened.deals.get(0).auction;
                // The auction tokens must use PBN's "Pass" and never a bare "P".
                assertTrue(auction.contains("Pass") && !auction.contains("P"));
                // Joined with spaces, the read-back auction must parse to the same bids that the
                // finished game recorded.
                assertEquals(over.bids, BidCompanion.parseBids(String.join(" ", auction)));
                // Continuing deals the next board, which the loop awaits at its top.
                screen.findViewById(R.id.hand_over_continue_button).performClick();
            } else {
                // Skipping from the play menu moves on without playing the deal; after the last
                // board, the game ends.
                shadowOf(screen).clickMenuItem(R.id.action_skip_hand);
            }
        }
        // The game-over line appears only once every deal of the file is done.
        await(() -> screen.findViewById(R.id.game_over_line1) != null);

        // The viewer's Play as West plays only the deal shown; the game over names the winning side by its seats
        // (it named them as though the user sat South).
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_play_as_west));
        // Only the deal shown in the viewer is played, so one hand-over and one continue reach
        // game over.
        BridgePlayActivity single = PlayDealTest.open(shadowOf(viewer).getNextStartedActivity()).get();
        List totals = PlayDealTest.playUntil(single, R.id.hand_over_continue_button).scores.totals;
        single.findViewById(R.id.hand_over_continue_button).performClick();
        await(() -> single.findViewById(R.id.game_over_line1) != null);
        // A larger first total expects the North-South message; anything else, a tie included,
        // expects the East-West one.
        assertEquals(single.getString((Integer) totals.get(0) > (Integer) totals.get(1) ? R.string.game_over_dialog_north_south_win
                : R.string.game_over_dialog_east_west_win), ((TextView) single.findViewById(R.id.game_over_line1)).getText().toString());
    }

    @Test
    public void aFileWithA12CardHandShowsTheErrorDialogAndClosesTheViewer() throws Exception {
        // North holds 12 cards and East 14.
        PbnViewerActivity viewer = pick(R.id.action_play_pbn_as_south,
                "[Deal \"N:AKQJ.T98.765.43 T987.AKQ.432.J652 65432.J76.AKQ.AK .5432.JT98.QT987\"]\n");
        // The bad hand fails the read, so no deals ever arrive; the dialog is the only thing to
        // wait for.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(viewer.getString(R.string.pbn_viewer_cannot_read_file),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Draining the looper lets the OK button's click run, and that is what finishes the
        // viewer.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewer.isFinishing());
    }
}
