/*
 * Robolectric tests take played deals into the play-review and double-dummy analysis screens.
 * PlayDealTest.playUntil drives the table as the human until the hand-over's review button shows.
 * The game state's position string then supplies the hands (field 1) and the cards played, in
 * order (field 3), from which the expected values are computed. The analysis is checked against a
 * separate run of the native solver on the same hands. The claimed-hand test reuses
 * PbnFileTest.pick to play a PBN deal, then saves it and reloads it. The private helpers read
 * views by id, count the cards in a hand layout and place views in window coordinates.
 */
package com.briteren.android.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.nio.file.Files;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import com.briteren.android.bridge.layout.BridgeCardTableLayout;
import com.briteren.android.bridge.playanalysis.BridgePlayAnalysisActivity;
import com.briteren.android.bridge.playreview.BridgePlayReviewActivity;
import com.briteren.bridge.ai.dd.CppDoubleDummy;

import unnamed.BridgeGameState;
import unnamed.Contract;
import unnamed.GameState;

/** A deal played from the main menu is analysed (trick matrix, HCP per seat) and reviewed trick by trick. */
@RunWith(RobolectricTestRunner.class)
// Text is measured as drawn, so the boxes have their real sizes.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The claimed hand's test runs first: a deal played from a PBN file is saved through the first test's preference file
// (BridgeSettings.defaultSettings keeps it for the whole JVM), while the play screen reads the current one.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlayAnalysisReviewTest {

    @Test
    public void aPlayedDealIsAnalysedAndReviewed() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_play_button).performClick();
        ActivityController<BridgePlayActivity> table = PlayDealTest.open(shadowOf(main).getNextStartedActivity());
        // Stops at the hand-over, where the review button is shown and enabled.
        GameState over = PlayDealTest.playUntil(table.get(), R.id.hand_over_play_review_button);
        // A passed-out deal has no play to review or analyse, so further deals are played until
        // one has a contract.
        while (over.contract.equals(Contract.PASS_OUT)) {
            table.get().findViewById(R.id.hand_over_continue_button).performClick();
            over = PlayDealTest.playUntil(table.get(), R.id.hand_over_play_review_button);
        }
        // The hands are joined by ':' in seat order 0 to 3; the played cards are space-separated
        // in the order they were played.
        String[] hands = over.position.split(";")[1].split(":");
        String[] cards = over.position.split(";")[3].split(" ");

        // The review: the hand-over screen's button; a tap on the trick shows the next card.
        table.get().findViewById(R.id.hand_over_play_review_button).performClick();
        // start checks the intent's target and builds the screen visible, so its views have sizes.
        Activity review = start(shadowOf(table.get()).getNextStartedActivity(), BridgePlayReviewActivity.class);
        for (int i = 0; i < 5; i++) {
            review.findViewById(R.id.trick).performClick();
        }
        // Each of the first five cards is charged to the seat whose hand holds it; if the opening
        // lead came from seat 1, for example, left[1] drops to 12.
        int[] left = {13, 13, 13, 13};
        for (int i = 0; i < 5; i++) {
            left[seatHolding(hands, cards[i])]--;
        }
        assertHandSizes(review, left);
        // The contract alone until the end (it showed a result from the tricks so far), then the hand's result.
        TextView contract = review.findViewById(R.id.table_info_result_contract_section_view).findViewById(R.id.card_table_contract_text);
        // U+FE0E, a variation selector, is stripped from the shown text before it is compared with
        // the display string.
        assertEquals(over.contract.toDisplayString(), contract.getText().toString().replace("\uFE0E", ""));
        // Forward is pressed until the menu item is no longer handled or the bottom hand is empty.
        while (shadowOf(review).clickMenuItem(R.id.action_forward_trick) && handSize(review, 0) > 0) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A new int[4] is all zeros, meaning every hand has been played out.
        assertHandSizes(review, new int[4]);
        // At the end, a space and the hand's result follow the contract.
        assertTrue(contract.getText().toString().replace("\uFE0E", "").startsWith(over.contract.toDisplayString() + " "));
        // For a hand played to its last card, the two sides' tricks must add up to 13.
        assertEquals(13, Integer.parseInt(text(review, R.id.table_score_taken_we)) + Integer.parseInt(text(review, R.id.table_score_taken_they)));

        // The analysis: the play screen's toolbar menu at the hand's end shows the item, and choosing it opens the analysis.
        Menu menu = ((Toolbar) table.get().findViewById(R.id.my_toolbar)).getMenu();
        // The item is read from the play screen's toolbar, which is still showing the hand-over.
        assertTrue(menu.findItem(R.id.action_double_dummy_analysis).isVisible());
        assertTrue(menu.performIdentifierAction(R.id.action_double_dummy_analysis, 0));
        Activity analysis = start(shadowOf(table.get()).getNextStartedActivity(), BridgePlayAnalysisActivity.class);
        // Polls every 20 ms for up to 120 s, until the first cell of the matrix has text.
        for (long end = System.currentTimeMillis() + 120_000; text(analysis, R.id.optimal_tricks_matrix_text_view_index0).isEmpty()
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Rows N S E W, columns C D H S NT: the contract's cell is the solver's count for the deal's hands.
        int declarer = over.contract.declarerIndex;
        int strain = over.contract.trumpSuit.getIndex();
        CppDoubleDummy solver = new CppDoubleDummy();
        // A fresh solver gets the same hands and strain, with the seat after declarer passed in;
        // 13 minus what it returns must match the matrix cell.
        int tricks = 13 - solver.c(solver.handle, String.join(":", hands), strain, "", (declarer + 1) % 4);
        solver.a(solver.handle);
        // Maps the seat to its row: declarer South (2) gives row 1, so in strain 4 the cell is
        // index 1*5+4 = 9.
        int row = new int[] {0, 2, 1, 3}[declarer];
        assertEquals(String.valueOf(tricks), text(analysis, analysis.getResources().getIdentifier(
                "optimal_tricks_matrix_text_view_index" + (row * 5 + strain), "id", analysis.getPackageName())));
        // All 20 cells, 4 rows by 5 strains, must hold a count from 0 to 13.
        for (int i = 0; i < 20; i++) {
            int cell = Integer.parseInt(text(analysis, analysis.getResources().getIdentifier(
                    "optimal_tricks_matrix_text_view_index" + i, "id", analysis.getPackageName())));
            assertTrue(cell >= 0 && cell <= 13);
        }
        // HCP of each seat around the table, from the bottom player clockwise.
        int bottom = ((BridgeCardTableLayout) analysis.findViewById(R.id.table_layout)).getBottomPlayerIndex();
        int[] views = {R.id.hcp_view_bottom, R.id.hcp_view_left, R.id.hcp_view_top, R.id.hcp_view_right};
        for (int i = 0; i < 4; i++) {
            assertEquals(String.valueOf(hcp(hands[(bottom + i) % 4])), text(analysis, views[i]));
            assertTrue(analysis.findViewById(views[i]).getWidth() > 0 && analysis.findViewById(views[i]).getHeight() > 0);
        }
        // The boxes (contract, tricks taken, HCP, double-dummy table) lie clear of each other and of the hands.
        int[] boxes = {R.id.table_info, R.id.table_info_tricks, R.id.table_hcp_view, R.id.table_optimal_tricks_matrix_view,
                R.id.north_hand_container, R.id.west_hand, R.id.east_hand, R.id.south_hand};
        // Only the first four boxes must be shown, and each is tested against every box listed
        // after it, so the four hands are never tested against each other.
        for (int i = 0; i < 4; i++) {
            assertTrue(analysis.findViewById(boxes[i]).isShown());
            for (int j = i + 1; j < boxes.length; j++) {
                assertFalse(Rect.intersects(bounds(analysis, boxes[i]), bounds(analysis, boxes[j])));
            }
        }

        // Opened without its arguments, the analysis closes.
        assertTrue(Robolectric.buildActivity(BridgePlayAnalysisActivity.class).setup().get().isFinishing());
    }

    // A hand that a claim ended, reviewed to its end, shows the tricks it was scored with, the claimed ones among
    // them; saved to a PBN file, it reads back with them.
    @Test
    public void aClaimedHandIsReviewedAndSavedWithTheTricksItWasScoredWith() throws Exception {
        // Played from South, so the declarer's claim is one that playUntil accepts.
        PbnViewerActivity viewer = PbnFileTest.pick(R.id.action_play_pbn_as_south, PbnFileTest.CLAIMED_DEAL);
        PbnFileTest.await(() -> viewer.deals != null);
        BridgePlayActivity table = PlayDealTest.open(shadowOf(viewer).getNextStartedActivity()).get();
        GameState over = PlayDealTest.playUntil(table, R.id.hand_over_play_review_button);
        table.findViewById(R.id.hand_over_play_review_button).performClick();
        Activity review = start(shadowOf(table).getNextStartedActivity(), BridgePlayReviewActivity.class);
        // Thirteen forward presses, more than the tricks actually played, reach the end of the
        // review.
        for (int i = 0; i < 13; i++) {
            shadowOf(review).clickMenuItem(R.id.action_forward_trick);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Cards are left in the bottom hand because the claim ended play before they were played.
        assertTrue(handSize(review, 0) > 0);
        // The round's trick count is taken as the declaring side's tricks. "We" is North-South, so
        // an East declarer's count goes to "they".
        int tricks = ((BridgeGameState) over).round.getTrickCount();
        boolean northSouth = over.contract.declarerIndex % 2 == 0;
        assertEquals(String.valueOf(northSouth ? tricks : 13 - tricks), text(review, R.id.table_score_taken_we));
        assertEquals(String.valueOf(northSouth ? 13 - tricks : tricks), text(review, R.id.table_score_taken_they));
        TextView contract = review.findViewById(R.id.table_info_result_contract_section_view).findViewById(R.id.card_table_contract_text);
        // Overtricks are the count minus the tricks the contract needs; for example, 13 taken
        // against 7 needed ends the text with "+6".
        assertTrue(contract.getText().toString().endsWith("+" + (tricks - over.contract.getTricksNeeded())));

        // Saved to a PBN file at the hand-over, Open PBN reads the played tricks (no empty one after them) and the result.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(table).clickMenuItem(R.id.action_save_to_pbn_file);
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        PbnViewerActivity reopened = PbnFileTest.pick(R.id.action_open_pbn, Files.readString(saved[0].toPath()));
        PbnFileTest.await(() -> reopened.deals != null);
        // The played cards come four per trick, so their number divided by 4 is how many trick
        // records the file must hold.
        assertEquals(over.position.split(";")[3].split(" ").length / 4, reopened.deals.get(0).play.size());
        assertEquals(Integer.valueOf(tricks), reopened.deals.get(0).result);
        assertTrue(reopened.dealTextView.getText().toString().contains("[Result \"" + tricks + "\"]"));
    }

    /**
     * Asserts that the intent targets the screen, builds it created, resumed and visible, then
     * drains the looper so its first layout and posted work are done.
     */
    private static Activity start(Intent intent, Class<? extends Activity> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Scans seats from 0 in two-character steps, so a card matches only at a card boundary. A card
     * that is in no hand runs past seat 3 and throws ArrayIndexOutOfBoundsException.
     */
    private static int seatHolding(String[] hands, String card) {
        for (int seat = 0; ; seat++) {
            for (int c = 0; c < hands[seat].length(); c += 2) {
                if (hands[seat].startsWith(card, c)) {
                    return seat;
                }
            }
        }
    }

    /**
     * Reads the character at each even offset as a rank and counts 4, 3, 2 and 1 for A, K, Q and
     * J; a hand with an ace and a jack scores 5.
     */
    private static int hcp(String hand) {
        int points = 0;
        for (int c = 0; c < hand.length(); c += 2) {
            int honour = "AKQJ".indexOf(hand.charAt(c));
            points += honour < 0 ? 0 : 4 - honour;
        }
        return points;
    }

    /**
     * Counts the card views in the seat's hand layout on the review table.
     */
    private static int handSize(Activity review, int seat) {
        return ((BridgeCardTableLayout) review.findViewById(R.id.table_layout)).getHandLayout(seat).getChildCount();
    }

    private static void assertHandSizes(Activity review, int[] sizes) {
        for (int seat = 0; seat < 4; seat++) {
            assertEquals(sizes[seat], handSize(review, seat));
        }
    }

    /**
     * Window coordinates let views under different parents be compared in one frame.
     */
    private static Rect bounds(Activity activity, int id) {
        View view = activity.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
