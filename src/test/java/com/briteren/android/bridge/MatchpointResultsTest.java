/*
 * Plays two boards of a daily matchpoint game against a fake MatchpointServer and DbReference
 * store, then replays board 2. It checks the percentages shown at hand-over, in the game score and
 * in the board's result list. Other participants' results are written straight into the store
 * under sequence 42, so each expected percentage is computed from the same results the screen
 * reads. Order matters: board 1 has no other result, board 2 gets one before it is played, and the
 * replay's results are replaced and the cache outlived before it starts.
 */
package com.briteren.android.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BridgeGameState;
import unnamed.DbReference;
import unnamed.DuplicateResult;
import unnamed.GameState;
import unnamed.Lists;
import unnamed.MatchpointServer;

/**
 * The results a daily matchpoint game posts are read back; the hand-over and the game score show the
 * matchpoints of the user's results against the others' on the same boards.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchpointResultsTest {

    @Test
    public void twoBoardsAreScoredAgainstTheField() throws Exception {
        // Sequence 42 with schema version 1; the store paths below use the same 42.
        MatchpointServer.setInfo("matchpoint/info", 42, 1);
        BridgePlayActivity table = ScoreScreensTest.play("Daily matchpoints").get();
        // Plays until the hand-over's continue button appears and returns that board's game state.
        GameState board = PlayDealTest.playUntil(table, R.id.hand_over_continue_button);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the user's own result is on board 1: there are no matchpoints to give.
        assertEquals(table.getString(R.string.matchpoint_results_unavailable), ScoreScreensTest.text(table, R.id.matchpoint_hand_over_score_rank));
        // The double dummy result stands under its title.
        assertEquals(View.VISIBLE, table.findViewById(R.id.rubber_hand_score_prompt_ai_result_title).getVisibility());
        // Another participant plays board 2 to the user's board 1 contract and tricks.
        String theirs = ((BridgeGameState) board).scoreKeeper.score.lastRound().toString().replaceFirst("^1,", "2,");
        // Board 2's other result is the user's board 1 line with its leading 1 turned into 2,
        // posted before board 2 is played.
        new DbReference("matchpoint/sequences/42/results/other/2").setValue(theirs);
        table.findViewById(R.id.hand_over_continue_button).performClick();
        board = PlayDealTest.playUntil(table, R.id.hand_over_continue_button);
        shadowOf(Looper.getMainLooper()).idle();
        // Two matchpoints for a better score than theirs, one for the same, of a top of two.
        int ours = ((DuplicateResult) ((BridgeGameState) board).scoreKeeper.score.lastRound()).getTotalPoints();
        // Worked example: a better score gives signum 1, so (1 + 1) × 50 = 100.00%; the same gives
        // 50.00%; a worse one gives 0.00%.
        String percent = String.format("%.2f%%", (Integer.signum(ours - new DuplicateResult(theirs).getTotalPoints()) + 1) * 50.0);
        assertEquals(percent, ScoreScreensTest.text(table, R.id.matchpoint_hand_over_score_rank));

        // The game score lists both boards; only board 2 has a field to score against.
        shadowOf(table).clickMenuItem(R.id.action_scores);
        shadowOf(Looper.getMainLooper()).idle();
        // One row per board played.
        assertEquals(2, ((ListView) table.findViewById(R.id.matchpoint_game_score_list_view)).getAdapter().getCount());
        // Board 1 has nothing to score against, so the game average equals board 2's percentage.
        assertEquals("Score: " + percent, ScoreScreensTest.text(table, R.id.matchpoint_game_score_average));

        // Board 2 replayed (a replay is not posted) against the user's stored result, as if passed out at
        // first, and the lowest score there is: two matchpoints for the latter and by its score against the passed-out
        // one, of a top of four (it took a top of two, up to 200 %).
        String board2 = theirs.split(";")[0];
        String participant = Lists.getPreferences().preferences.getString("matchpointParticipantId", null);
        // The user's stored result is posted under the participant id the game saved in
        // preferences, replacing the real one with a passed-out result.
        new DbReference("matchpoint/sequences/42/results/" + participant + "/2").setValue(board2 + ";;0;0");
        new DbReference("matchpoint/sequences/42/results/other/2").setValue(board2 + ";7NT XX N;0;0");
        // The results read are kept for two minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        // Replay starts a new play screen from the table's menu; it is built from that intent.
        shadowOf(table).clickMenuItem(R.id.action_replay_deal);
        BridgePlayActivity replay = PlayDealTest.open(shadowOf(table).getNextStartedActivity()).get();
        PlayDealTest.playUntil(replay, R.id.hand_over_continue_button);
        shadowOf(Looper.getMainLooper()).idle();
        // Worked example of a top of four: beating 7NT XX N gives 2, plus 2, 1 or 0 against the
        // passed-out result; a positive score makes (1 + 3) × 25 = 100.00%, zero makes 75.00%, a
        // negative one 50.00%.
        assertEquals(String.format("%.2f%%", (Integer.signum(ours) + 3) * 25.0), ScoreScreensTest.text(replay, R.id.matchpoint_hand_over_score_rank));
        // The board's results name the passed-out one; the title has the game's name; the show-all box says what it shows.
        replay.findViewById(R.id.matchpoint_section_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The passed-out result heads the board's list.
        assertEquals("1. Passed Out  0  100.00%  (1)", ((ListView) replay.findViewById(R.id.contracts_list_view)).getAdapter().getItem(0));
        assertEquals("Board 2 (Daily matchpoints)", ScoreScreensTest.text(replay, R.id.matchpoint_board_contract_ranks_board));
        assertEquals("Show all results", ScoreScreensTest.text(replay, R.id.show_all_results_checkbox));
    }
}
