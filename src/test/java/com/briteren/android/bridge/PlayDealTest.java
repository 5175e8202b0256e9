/*
 * Robolectric tests drive whole games through BridgePlayActivity. playUntil is the shared driver:
 * it polls the play fragment's game state and returns once the wanted view is shown and enabled;
 * until then it makes the human's next move. Other test classes use it together with open, shown
 * and assertOtherHandsShown. The game tests write preferences (claims off, a fixed dealer or
 * vulnerability) before a game starts. The position string they read splits on ';' into hands,
 * calls and played cards.
 */
package com.briteren.android.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import com.briteren.android.cards.layout.CardView;
import com.briteren.android.cards.layout.HandLayout;
import com.briteren.android.cards.layout.PlayFragment;

import unnamed.BridgeSettings;
import unnamed.Card;
import unnamed.ConfigEntry2;
import unnamed.Contract;
import unnamed.DuplicateResult;
import unnamed.GamePhase;
import unnamed.GameState;
import unnamed.Lists;
import unnamed.RubberResult;

/**
 * From the main menu's Play a deal is bid and played to its score, the next deal follows (its sequence is
 * shared as a link), and Resume brings the game back. The other hands stay hidden during the auction unless
 * View hands or Play all hands shows them, and Replay deal: watch AI plays the deal again to its end.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayDealTest {

    @Test
    public void aDealIsPlayedToItsScoreAndTheGameResumes() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every card is played: the computer's claims (on by default) would end a deal early.
        Lists.getPreferences().preferences.edit().putBoolean("computerCanClaim", false).commit();
        main.findViewById(R.id.main_play_button).performClick();
        ActivityController<BridgePlayActivity> table = open(shadowOf(main).getNextStartedActivity());

        // At the user's first call only South's hand is face up; View hands turns the others up and down again.
        BridgePlayActivity play = table.get();
        // Stops at the user's first call, before any card is played, because assertOtherHandsShown
        // needs 13 cards in every hand.
        playUntil(play, R.id.bid_pass);
        assertOtherHandsShown(play, false);
        RoboMenuItem viewHands = new RoboMenuItem(R.id.action_view_hands);
        // Each selection of the item toggles it, so the second selection hides the hands again.
        play.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, viewHands);
        assertOtherHandsShown(play, true);
        play.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, viewHands);
        assertOtherHandsShown(play, false);
        // Turning the hands up and down leaves the bidding box in place.
        assertTrue(shown(play, R.id.bid_pass));
        // Play all hands: West's call is the user's too (the item's second tap hands that call back to the computer).
        RoboMenuItem playAll = new RoboMenuItem(R.id.action_play_all_hands);
        play.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, playAll);
        assertOtherHandsShown(play, true);
        // After South's pass the auction moves on, and the view turns to West's seat (index 3)
        // when West is to call.
        play.findViewById(R.id.bid_pass).performClick();
        PlayFragment fragment = (PlayFragment) play.getSupportFragmentManager().findFragmentById(R.id.play_fragment_container);
        // Allows up to 60 s for the computer's calls in between.
        for (long end = System.currentTimeMillis() + 60_000; fragment.getViewPlayerIndex() != 3 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(3, fragment.getViewPlayerIndex());
        assertTrue(shown(play, R.id.bid_pass));
        // The second selection hands West back to the computer before play goes on.
        play.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, playAll);

        GameState over = playUntil(table.get(), R.id.hand_over_continue_button);
        // A deal passed out by all four ends at once: go on to one that is played.
        while (over.contract.equals(Contract.PASS_OUT)) {
            table.get().findViewById(R.id.hand_over_continue_button).performClick();
            over = playUntil(table.get(), R.id.hand_over_continue_button);
        }
        // Field 3 lists every played card; a count of 52 shows that no claim cut the deal short.
        String played = over.position;
        assertEquals(52, played.split(";")[3].split(" ").length);
        assertTrue(((TextView) table.get().findViewById(R.id.contract_section_view)).getText().length() > 0);
        // Replay deal: watch AI: nothing is tapped, the hand-over score goes, the computer plays the deal to its end.
        shadowOf(play).clickMenuItem(R.id.action_replay_deal_watch_ai);
        GameState watched = null;
        // Each round, idleFor advances the main looper's clock by 100 ms so that delayed replay
        // steps run; the loop gives up after 240 s of real time.
        for (long end = System.currentTimeMillis() + 240_000; watched == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            GameState state = fragment.getGameState();
            // While cards are being replayed, the hand-over's continue button must stay hidden.
            if (state.phase.getMain() == GamePhase.MainPhase.play) {
                assertFalse(shown(play, R.id.hand_over_continue_button));
            } else if (state != over && shown(play, R.id.hand_over_continue_button)) {
                watched = state;
            }
        }
        // The replay keeps the same hands and again plays all 52 cards.
        assertEquals(played.split(";")[1], watched.position.split(";")[1]);
        assertEquals(52, watched.position.split(";")[3].split(" ").length);
        table.get().findViewById(R.id.hand_over_continue_button).performClick();
        GameState next = playUntil(table.get(), R.id.bid_pass);
        // Continuing after the replay deals new hands.
        assertNotEquals(played.split(";")[1], next.position.split(";")[1]);

        // Share the deal sequence: an error dialog while nothing takes text, the chooser with the link once something does.
        shadowOf(table.get()).clearNextStartedActivities();
        shadowOf(table.get()).clickMenuItem(R.id.action_share_deal_sequence);
        TextView error = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(table.get().getString(R.string.deal_sequence_share_failed), error.getText().toString());
        assertNull(shadowOf(table.get()).getNextStartedActivity());
        // Once an app that takes text is registered, the share starts a chooser instead of the
        // error dialog.
        acceptText(main);
        shadowOf(table.get()).clickMenuItem(R.id.action_share_deal_sequence);
        Intent chooser = shadowOf(table.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent is wrapped in the chooser's EXTRA_INTENT, and its text carries the
        // sequence link ending in the next deal's seed.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://www.cardtable.example/bridge/deal/sequence?s=" + next.dealSeed));

        // Destroying the screen saves the game under "gameJson", which is read before a new main
        // screen is built.
        table.pause().stop().destroy();
        String saved = Lists.getPreferences().preferences.getString("gameJson", null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View resume = main.findViewById(R.id.main_resume_button);
        // Resume is visible only when a game has been saved.
        assertEquals(View.VISIBLE, resume.getVisibility());
        resume.performClick();
        BridgePlayActivity resumed = open(shadowOf(main).getNextStartedActivity()).get();
        // The resumed game reaches the same call with the same position as before.
        assertEquals(next.position, playUntil(resumed, R.id.bid_pass).position);
        assertTrue(saved.contains(next.position.split(";")[1]));
    }

    /**
     * The game rules' fixed dealer deals and opens each board from its seat; a fixed vulnerability is the
     * one a duplicate hand is shown and scored at; back to the default, the dealer rotates again. What the
     * rules leave free keeps its rotation: a fixed dealer's Chicago round goes none, North-South, East-West, both, and
     * a fixed vulnerability's dealer goes round North, East, South, West. So does a fixed dealer West's, whose
     * boards end each block of four.
     */
    @Test
    public void theGameRulesFixTheDealerAndTheVulnerability() throws Exception {
        // As the Game rules screen stores its choices.
        BridgeSettings.defaultSettings.preferences.edit().putString("fixedDealerType", "WEST").commit();
        BridgePlayActivity play = ScoreScreensTest.play("Chicago").get();
        GameState state = null;
        for (int deal = 1; deal <= 4; deal++) {
            // West, North and East call before South.
            assertEquals(3, playUntil(play, R.id.bid_pass).position.split(";")[2].split(" ").length);
            state = playUntil(play, R.id.hand_over_continue_button);
            // The board comes from the hand's rule config as (major - 1) % 16; for example, major
            // 17 gives index 0, and both pattern tables are read at that index.
            int board = (((RubberResult) state.roundScores().get(deal - 1)).ruleConfig.major - 1) % 16;
            // Deals 2 and 4 must hit the secondary pattern, and deals 3 and 4 the primary one.
            assertEquals(deal == 2 || deal == 4, ConfigEntry2.SECONDARY_PATTERN[board]);
            assertEquals(deal >= 3, ConfigEntry2.PRIMARY_PATTERN[board]);
            play.findViewById(R.id.hand_over_continue_button).performClick();
        }

        // The dealer goes back to the default, and East-West are made vulnerable on every board.
        BridgeSettings.defaultSettings.preferences.edit().putString("fixedDealerType", "DISABLED")
                .putString("fixedVulnerabilityType", "EAST_WEST").commit();
        play = ScoreScreensTest.play("Matchpoint practice").get();
        boolean scored = false;
        // Over four hands, the dealer must go round North, East, South, West.
        for (String dealer : new String[] {"North", "East", "South", "West"}) {
            state = playUntil(play, R.id.hand_over_continue_button);
            assertEquals(dealer, ScoreScreensTest.text(play, R.id.matchpoint_hand_score_prompt_dealer));
            assertEquals(play.getString(R.string.vulnerability_east_west), ScoreScreensTest.text(play, R.id.vulnerability));
            // The score is checked once, on the first deal that has a contract.
            if (!scored && !state.contract.equals(Contract.PASS_OUT)) {
                // Board 3 is one with East-West vulnerable: the hand-over and the game's score count as there.
                List hands = state.roundScores();
                // The expected points come from a ConfigEntry2 for board 3, the contract, and the
                // tricks recorded in the last hand's RubberResult.
                int points = new DuplicateResult(new ConfigEntry2(3), state.contract,
                        ((RubberResult) hands.get(hands.size() - 1)).tricks).getTotalPoints();
                assertEquals(String.valueOf(points), ScoreScreensTest.text(play, R.id.totalPoints0));
                // The first total minus the second must equal those points, sign included.
                assertEquals(points, (Integer) state.scores.totals.get(0) - (Integer) state.scores.totals.get(1));
                scored = true;
            }
            play.findViewById(R.id.hand_over_continue_button).performClick();
        }

        // With both rules back at the default, the dealer rotates again from North.
        BridgeSettings.defaultSettings.preferences.edit().putString("fixedVulnerabilityType", "DISABLED").commit();
        play = ScoreScreensTest.play("Matchpoint practice").get();
        for (String dealer : new String[] {"North", "East"}) {
            playUntil(play, R.id.hand_over_continue_button);
            assertEquals(dealer, ScoreScreensTest.text(play, R.id.matchpoint_hand_score_prompt_dealer));
            play.findViewById(R.id.hand_over_continue_button).performClick();
        }
    }

    /** Installs an app that takes shared text. */
    public static void acceptText(Context context) throws Exception {
        // Adds a component with an ACTION_SEND filter for text/plain in the default category,
        // which is what a chooser for shared text resolves against; if the component is already
        // present, it is kept.
        ComponentName target = new ComponentName("org.example.mail", "org.example.mail.Send");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(target);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("text/plain");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(target, filter);
    }

    /**
     * Checks that the intent targets the play screen, then builds it created, resumed and visible,
     * so its views are laid out and can be clicked.
     */
    public static ActivityController<BridgePlayActivity> open(Intent intent) {
        assertEquals(BridgePlayActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BridgePlayActivity.class, intent).setup().visible();
    }

    /**
     * Plays on as the human (passing, continuing, taking tricks, accepting claims, playing the first legal card) until
     * the view shows; other tests that need played deals drive the table with it.
     */
    public static GameState playUntil(BridgePlayActivity play, int wanted) throws InterruptedException {
        return playUntil(play, wanted, false);
    }

    /** As playUntil, with the play menu's auto-finish chosen at the human's first card of each deal when asked. */
    public static GameState playUntil(BridgePlayActivity play, int wanted, boolean autoFinish) throws InterruptedException {
        // Polls for up to 240 s; each round drains the main looper and then takes at most one
        // action.
        GameState state = null;
        for (long end = System.currentTimeMillis() + 240_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            PlayFragment fragment = (PlayFragment) play.getSupportFragmentManager().findFragmentById(R.id.play_fragment_container);
            // Until the fragment and its state exist there is nothing to act on, so the loop only
            // waits.
            state = fragment == null ? null : fragment.getGameState();
            if (state == null) {
                Thread.sleep(10);
            } else if (shown(play, wanted) && play.findViewById(wanted).isEnabled()) {
                return state;
            } else if (shown(play, R.id.bid_prompt_continue)) {
                play.findViewById(R.id.bid_prompt_continue).performClick();
            } else if (shown(play, R.id.bid_pass) && play.findViewById(R.id.bid_pass).isEnabled()) {
                play.findViewById(R.id.bid_pass).performClick();
            } else if (state.phase == GamePhase.playEndTrick) {
                play.findViewById(R.id.trick).performClick();
            } else if (shown(play, R.id.claim_prompt_accept)) {
                play.findViewById(R.id.claim_prompt_accept).performClick();
            } else if (shown(play, R.id.claim_result_prompt_continue)) {
                play.findViewById(R.id.claim_result_prompt_continue).performClick();
            } else if (autoFinish && state.phase == GamePhase.playPlayTrick && !fragment.isAutoFinishingPlay()) {
                shadowOf(play).clickMenuItem(R.id.action_auto_finish_play);
            } else if (!tapPlayableCard(play)) {
                Thread.sleep(10);
            }
        }
        // The failure message names the wanted view and the last phase and position seen.
        throw new AssertionError("never shown: " + play.getResources().getResourceEntryName(wanted) + " at "
                + (state == null ? null : state.phase + " " + state.position));
    }

    private static boolean tapPlayableCard(BridgePlayActivity play) {
        // South is tried before North, so the user's own cards come first.
        for (int id : new int[] {R.id.south_hand, R.id.north_hand}) {
            ViewGroup hand = play.findViewById(id);
            for (int c = 0; c < hand.getChildCount(); c++) {
                CardView card = (CardView) hand.getChildAt(c);
                // cardSelectable marks a card the human may play now, and the first one found is
                // played.
                if (card.cardSelectable) {
                    card.performClick();
                    return true;
                }
            }
        }
        return false;
    }

    // Every card of the top, left and right hands shows its face (or every one is a back); the user's at the bottom always do.
    public static void assertOtherHandsShown(BridgePlayActivity play, boolean shown) {
        // Every hand must still hold 13 cards, so this check works only before any card is played.
        for (int id : new int[] {R.id.north_hand, R.id.east_hand, R.id.south_hand, R.id.west_hand}) {
            List<Card> cards = ((HandLayout) play.findViewById(id)).getCards();
            assertEquals(13, cards.size());
            for (Card card : cards) {
                // A card back is expected exactly for the hands other than South, and only when
                // they are hidden.
                assertEquals(id != R.id.south_hand && !shown, card.isCardBack());
            }
        }
    }

    public static boolean shown(BridgePlayActivity play, int id) {
        // A missing view counts as not shown; isShown also needs every ancestor to be visible.
        View view = play.findViewById(id);
        return view != null && view.isShown();
    }
}
