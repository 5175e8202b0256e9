package com.briteren.android.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BridgeGameState;
import unnamed.DbReference;
import unnamed.DuplicateResult;
import unnamed.GameState;
import unnamed.MatchpointServer;

/**
 * Issue 36: the results a daily matchpoint game posts are read back; the hand-over and the game score show the
 * matchpoints of the user's results against the others' on the same boards.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchpointResultsTest {

    @Test
    public void twoBoardsAreScoredAgainstTheField() throws Exception {
        MatchpointServer.setInfo("matchpoint/info", 42, 1);
        BridgePlayActivity table = ScoreScreensTest.play("Daily matchpoints").get();
        GameState board = PlayDealTest.playUntil(table, R.id.hand_over_continue_button);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the user's own result is on board 1: there are no matchpoints to give.
        assertEquals(table.getString(R.string.matchpoint_results_unavailable), ScoreScreensTest.text(table, R.id.matchpoint_hand_over_score_rank));
        // Another participant plays board 2 to the user's board 1 contract and tricks.
        String theirs = ((BridgeGameState) board).scoreKeeper.score.lastRound().toString().replaceFirst("^1,", "2,");
        new DbReference("matchpoint/sequences/42/results/other/2").setValue(theirs);
        table.findViewById(R.id.hand_over_continue_button).performClick();
        board = PlayDealTest.playUntil(table, R.id.hand_over_continue_button);
        shadowOf(Looper.getMainLooper()).idle();
        // Two matchpoints for a better score than theirs, one for the same, of a top of two.
        int ours = ((DuplicateResult) ((BridgeGameState) board).scoreKeeper.score.lastRound()).getTotalPoints();
        String percent = String.format("%.2f%%", (Integer.signum(ours - new DuplicateResult(theirs).getTotalPoints()) + 1) * 50.0);
        assertEquals(percent, ScoreScreensTest.text(table, R.id.matchpoint_hand_over_score_rank));

        // The game score lists both boards; only board 2 has a field to score against.
        shadowOf(table).clickMenuItem(R.id.action_scores);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ListView) table.findViewById(R.id.matchpoint_game_score_list_view)).getAdapter().getCount());
        assertEquals("Score: " + percent, ScoreScreensTest.text(table, R.id.matchpoint_game_score_average));
    }
}
