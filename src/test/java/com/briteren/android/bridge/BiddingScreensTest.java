/*
 * Both tests drive real activities under Robolectric, building each launched activity from the
 * intent its caller started. Clicks that post work are followed by idle() before their effects are
 * asserted.
 */
package com.briteren.android.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.List;

import unnamed.Bid;
import unnamed.BridgeGameState;
import unnamed.GamePhase;

/** The bidding assistant, its explanation list, and the play screen's bidding review. */
@RunWith(RobolectricTestRunner.class)
public class BiddingScreensTest {

    /**
     * The id must name a TextView, else the cast fails.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every task queued on the main looper up to now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAssistantExplainsEachCallRefusesAnIllegalOneAndListsTheExplanations() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_bidding_assistant));
        BiddingAssistantActivity assistant = Robolectric.buildActivity(BiddingAssistantActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle();

        // A bid takes two clicks, level then strain, so these make 1♦.
        assistant.findViewById(R.id.bid_one).performClick();
        assistant.findViewById(R.id.bid_diamonds).performClick();
        idle();
        TextView hintBid = assistant.findViewById(R.id.bidding_hint_bid);
        assertEquals("1♦", hintBid.getText().toString());
        // The hint explains the call made, then the advised next call with its own explanation.
        assertEquals("Opening: 3+ diamonds, 12-21 points", text(assistant, R.id.bidding_hint_explanation));
        assertEquals("Suggested next: Pass (Pass: no overcall or double)", text(assistant, R.id.bidding_hint_advice));

        // After 1♦ a one-level club or diamond bid is insufficient: the prompt refuses it.
        assistant.findViewById(R.id.bid_one).performClick();
        // 1♣ ranks below the standing 1♦, so the clubs button is disabled once level one is
        // chosen.
        assertFalse(assistant.findViewById(R.id.bid_clubs).isEnabled());
        assistant.findViewById(R.id.bid_hearts).performClick();
        assistant.findViewById(R.id.bid_pass).performClick();
        idle();
        // bids keeps every call in order, and the hint moves to the newest call, the pass.
        assertEquals(List.of(Bid.oneDiamond, Bid.oneHeart, Bid.PASS), assistant.bids);
        assertEquals("Pass", ((TextView) assistant.findViewById(R.id.bidding_hint_bid)).getText().toString());
        assertEquals("Pass: no response, fewer than 6 points", text(assistant, R.id.bidding_hint_explanation));
        // The suggestion changes with the auction: after 1♦, 1♥, Pass it is a 2♥ raise.
        assertEquals("Suggested next: 2♥ (Advance: raise, 3+ hearts, 6-10 points)", text(assistant, R.id.bidding_hint_advice));

        // The hint's "more" lists the explanations of the calls before the explained one.
        assistant.findViewById(R.id.bidding_hint_more_info).performClick();
        Intent explanations = shadowOf(assistant).getNextStartedActivity();
        BiddingExplanationActivity list = Robolectric.buildActivity(BiddingExplanationActivity.class, explanations)
                .setup().get();
        idle();
        RecyclerView rows = list.findViewById(R.id.bid_explanations_recycler_view);
        // Only the two calls before the explained pass are listed, 1♦ at row 0 and 1♥ at row 1.
        assertEquals(2, rows.getChildCount());
        assertEquals("1♥", ((TextView) rows.getChildAt(1).findViewById(R.id.bid_explanation_bid)).getText().toString());
        assertEquals("Overcall: 5+ hearts, 8-16 points",
                ((TextView) rows.getChildAt(1).findViewById(R.id.bid_explanation_text)).getText().toString());
    }

    @Test
    public void thePlayScreensShowBiddingReviewsTheAuction() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idle lets the click's work finish before the started intent is read.
        main.findViewById(R.id.main_play_button).performClick();
        idle();
        BridgePlayActivity play = Robolectric.buildActivity(BridgePlayActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The user passes whenever asked until the computer players end the auction.
        BridgeGameState state = null;
        // About five seconds at most: each pass sleeps 100 ms so other threads can progress, then
        // idles the main looper.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            idle();
            // findViewById returns null until the bidding buttons exist, so both checks guard the
            // click.
            if (play.findViewById(R.id.bid_pass) != null && play.findViewById(R.id.bid_pass).isEnabled()) {
                play.findViewById(R.id.bid_pass).performClick();
            }
            state = (BridgeGameState) play.playFragment.getGameState();
            // Stop once bidding is over and at least one call was recorded; the non-empty check
            // keeps a state without any call from ending the loop.
            if (state.phase != GamePhase.bidBid && state.bids != null && !state.bids.isEmpty()) {
                break;
            }
        }
        // If the 50 passes run out mid-auction, the test fails here rather than reviewing a
        // partial auction.
        assertNotEquals(GamePhase.bidBid, state.phase);

        shadowOf(play).clickMenuItem(R.id.action_show_bidding);
        idle();
        // The calls derived from the final state must match the calls shown by the review view,
        // using ScoreScreensTest's helpers.
        assertEquals(ScoreScreensTest.calls(state), ScoreScreensTest.reviewed(play.findViewById(R.id.bidding_review_view)));
        // The calls stand on the screen's background, not over the table's cards.
        assertNotNull(((View) play.findViewById(R.id.bidding_review_view).getParent()).getBackground());
    }
}
