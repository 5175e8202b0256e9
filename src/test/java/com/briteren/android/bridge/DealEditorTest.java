/*
 * Exercises the two deal-making screens opened from the main menu. On SetupDealActivity cards are
 * swapped between hands, and dealer and vulnerability pick a board number; on DealEditorActivity
 * cards are given rank by rank to a direction and the rest filled randomly. Both end by starting
 * BridgePlayActivity on a one-off game stored under the TEMP_SAVED_GAME_NAME preference, which
 * startedGame checks and returns. The last test covers the editor's limits: a card held by one
 * hand is disabled for the others, a full hand takes no more, and an incomplete deal is neither
 * saved nor played.
 */
package com.briteren.android.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import com.briteren.android.cards.layout.HandLayout;

import unnamed.CardSet;
import unnamed.Lists;
import unnamed.Suit;

/**
 * Setting up a deal and editing one, from the main menu to the play screen's start; the
 * editor's refusals of a card already in another hand and of a hand that is not 13 cards.
 */
@RunWith(RobolectricTestRunner.class)
// Text is measured as drawn: a hand's suit lines size their text to it.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DealEditorTest {

    /**
     * Builds a fresh main activity on each call, so every screen starts from an untouched main
     * menu and its first started intent is the one wanted.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen, int menuItem) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onOptionsItemSelected(new RoboMenuItem(menuItem));
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    // The one-off game the play screen is started on, and its seat.
    private static String startedGame(android.app.Activity screen, int seat) {
        // The intent names the preference key and the seat; the game text itself is read from the
        // preferences.
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(BridgePlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("TEMP_SAVED_GAME_NAME", play.getStringExtra("EXTRA_SAVED_GAME_NAME"));
        // The -1 default makes a missing seat extra fail the check.
        assertEquals(seat, play.getIntExtra("EXTRA_MY_PLAYER_INDEX", -1));
        // A null default means a missing game fails in the callers' endsWith call.
        return Lists.getPreferences().preferences.getString("TEMP_SAVED_GAME_NAME", null);
    }

    @Test
    public void aSetUpDealIsPlayedWithTheSwappedCardsAndTheChosenBoard() {
        SetupDealActivity setup = open(SetupDealActivity.class, R.id.action_setup_deal);
        HandLayout north = setup.handsLayout.getHandLayout(0);
        HandLayout east = setup.handsLayout.getHandLayout(1);
        // One tap picks North's card, a tap on East's swaps the two.
        north.getChildAt(0).performClick();
        east.getChildAt(0).performClick();
        // Idling lets any posted update finish before the hands are read.
        shadowOf(Looper.getMainLooper()).idle();
        // North ends with 2H and 3S to AS, which shows one spade given to East and one heart taken
        // in.
        assertEquals("2H3S4S5S6S7S8S9STSJSQSKSAS", setup.hands.getSegment(0).toString());
        setup.findViewById(R.id.setup_deal_dealer_east).performClick();
        setup.findViewById(R.id.setup_deal_vulnerability_both).performClick();
        // Dealer East with both sides vulnerable leaves boardNumber at 10, which the game text
        // then carries.
        assertEquals(10, setup.boardNumber);

        setup.findViewById(R.id.setup_deal_play_button).performClick();
        // The stored game must end with board 10, then 1, then the hands in their toString form,
        // so both the swap and the board reach play; the setup screen plays seat 2.
        assertTrue(startedGame(setup, 2).endsWith("|10|1;" + setup.hands + ";;"));
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    public void anEditedDealIsFilledKeepingThePlacedCardsAndPlayed() {
        DealEditorActivity editor = open(DealEditorActivity.class, R.id.action_deal_editor);
        // The hands are drawn at the layout's 18sp, which a dense screen makes larger: they were 18px, and a
        // hand's suit lines kept the size they had before the deal view's.
        TextView spades = editor.findViewById(R.id.deal_view_north_hand).findViewById(R.id.hand_view_layout_spades_suit_view);
        // On this xxhdpi screen the density is 3, so 18sp is 54px; the 0.5 tolerance only accepts
        // that, never 18px.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, editor.getResources().getDisplayMetrics()),
                spades.getTextSize(), 0.5f);
        // North, spades: every rank, each tapped where a phone shows it (5 was cut, 4, 3 and 2 had no room).
        View two = editor.findViewById(R.id.deal_editor_rank_two);
        // Scrolls the rank row so the two button is on screen, bringing every rank into view
        // before the touches.
        two.requestRectangleOnScreen(new Rect(0, 0, two.getWidth(), two.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        // The rank buttons' parent yields every rank button as a touchable.
        for (View rank : ((ViewGroup) two.getParent()).getTouchables()) {
            int[] at = new int[2];
            // The root view takes events in window coordinates, so each touch lands at the
            // button's centre; a button cut off or pushed out would not be hit.
            rank.getLocationInWindow(at);
            // A down then an up at the same point makes a click.
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                rank.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                        at[0] + rank.getWidth() / 2f, at[1] + rank.getHeight() / 2f, 0));
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // All thirteen spades reached North, which is the default direction and suit.
        assertEquals(13, editor.hands.getSegment(0).cardsInSuit(Suit.SPADES).size());
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.action_deal_editor_fill_randomly));

        // The union of four 13-card hands reaches 52 only when no card is repeated.
        CardSet all = new CardSet();
        for (int seat = 0; seat < 4; seat++) {
            assertEquals(13, editor.hands.getSegment(seat).size());
            all.addAll(editor.hands.getSegment(seat));
        }
        assertEquals(52, all.size());
        // The random fill kept the spades North was given.
        assertTrue(editor.hands.getSegment(0).containsAll(new CardSet("ASKS")));

        editor.onOptionsItemSelected(new RoboMenuItem(R.id.action_play_as_west));
        // West is seat 3, and with no board chosen the text ends with board 1, then 0, then the
        // hands.
        assertTrue(startedGame(editor, 3).endsWith("|1|0;" + editor.hands + ";;"));
    }

    @Test
    public void aCardInAnotherHandOrAFourteenthCardCannotBeGivenAndAShortDealIsRefused() {
        DealEditorActivity editor = open(DealEditorActivity.class, R.id.action_deal_editor);
        // The ace goes to North first, so East cannot take it once East is chosen; the king is
        // still free.
        editor.findViewById(R.id.deal_editor_rank_ace).performClick();
        editor.findViewById(R.id.deal_editor_direction_east).performClick();
        assertFalse(editor.findViewById(R.id.deal_editor_rank_ace).isEnabled());
        assertTrue(editor.findViewById(R.id.deal_editor_rank_king).isEnabled());

        // North short of cards: saving and playing only show the "not complete" dialog.
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.action_deal_editor_save));
        // North has one card, so saving only shows the incomplete-deal dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.action_play_as_south));
        // Nothing is started because the deal is incomplete.
        assertNull(shadowOf(editor).getNextStartedActivity());

        // East with twelve spades and a heart: a fourteenth card cannot join, the heart can be taken out.
        int[] ranks = {R.id.deal_editor_rank_two, R.id.deal_editor_rank_three, R.id.deal_editor_rank_four,
                R.id.deal_editor_rank_five, R.id.deal_editor_rank_six, R.id.deal_editor_rank_seven,
                R.id.deal_editor_rank_eight, R.id.deal_editor_rank_nine, R.id.deal_editor_rank_ten,
                R.id.deal_editor_rank_jack, R.id.deal_editor_rank_queen, R.id.deal_editor_rank_king};
        // Gives East the two to king of spades; with the ace held by North, these are all the
        // spades left.
        for (int rank : ranks) {
            editor.findViewById(rank).performClick();
        }
        editor.findViewById(R.id.deal_editor_suit_hearts).performClick();
        // The heart two brings East to thirteen.
        editor.findViewById(R.id.deal_editor_rank_two).performClick();
        assertEquals(13, editor.hands.getSegment(1).size());
        // Two stays enabled because East holds 2H and can give it back; three is disabled because
        // a full hand takes no new card.
        assertTrue(editor.findViewById(R.id.deal_editor_rank_two).isEnabled());
        assertFalse(editor.findViewById(R.id.deal_editor_rank_three).isEnabled());
    }
}
