package com.briteren.android.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.BridgeSettings;
import unnamed.Contract;
import unnamed.DealMode;
import unnamed.DuplicateTeamsScore;
import unnamed.GameState;
import unnamed.ScoreKeeper;
import unnamed.TeamsRound;
import unnamed.TilePattern;

/**
 * Issue 6: the hand-over score of the variation chosen on the main menu, and the game-over screen at a game's end.
 * Issue 26: a Chicago round ends with its Chicago score; a teams board played out by auto-finish goes on as played by hand.
 * Issue 34: the round resumed from the main menu keeps its hands; a bidding practice hand ends after its auction.
 * The duplicate (Matchpoint practice) hand-over is one score sheet in order.
 * One test: the game's settings object keeps the first test's preferences for the whole class.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreScreensTest {

    static ActivityController<BridgePlayActivity> play(String variation) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Spinner gameType = main.findViewById(R.id.main_game_type_spinner);
        for (int i = 0; i < gameType.getCount(); i++) {
            if (gameType.getItemAtPosition(i).toString().equals(variation)) {
                gameType.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.main_play_button).performClick();
        return PlayDealTest.open(shadowOf(main).getNextStartedActivity());
    }

    static String text(BridgePlayActivity play, int id) {
        return ((TextView) play.findViewById(id)).getText().toString();
    }

    @Test
    public void chicagoHandScoresAndGameOverThenATeamsBoard() throws Exception {
        ActivityController<BridgePlayActivity> chicago = play("Chicago");
        BridgePlayActivity play = chicago.get();
        java.util.List totals = null;
        for (int deal = 1; deal <= 4; deal++) {
            if (deal == 3) {
                // Issue 34: the round left at its third deal and resumed from the main menu goes on with its hands.
                PlayDealTest.playUntil(play, R.id.bid_pass);
                chicago.pause().stop().destroy();
                MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
                main.findViewById(R.id.main_resume_button).performClick();
                play = PlayDealTest.open(shadowOf(main).getNextStartedActivity()).get();
            }
            GameState state = PlayDealTest.playUntil(play, R.id.hand_over_continue_button);
            // Issue 35: each side's rows (the player's side, South, first), its bonus among them (a part score left
            // after the fourth deal scores 100), add up to its hand total, which is what the round's score rose by.
            TilePattern round = (TilePattern) new ScoreKeeper(DealMode.CHICAGO_RUBBER, state.roundScores(), false).score;
            for (int side = 0; side < 2; side++) {
                int rows = 0;
                for (String row : new String[] {"contract_points", "overtrick_points", "double_bonus", "honor_bonus",
                        "slam_bonus", "penalty_points", "chicago_hand_over_game_bonus_points"}) {
                    rows += Integer.parseInt(text(play, play.getResources().getIdentifier(row + side, "id", play.getPackageName())));
                }
                int rise = (Integer) round.endOffsets.get(side) - (totals == null ? 0 : (Integer) totals.get(side));
                assertEquals(rise, rows);
                assertEquals(String.valueOf(rise), text(play, side == 0 ? R.id.total_points0 : R.id.total_points1));
            }
            // Issue 25: its buttons say what they do and each number has its label beside it.
            assertEquals(play.getString(R.string.generic_continue), text(play, R.id.hand_over_continue_button));
            assertEquals(play.getString(R.string.hand_over_play_review), text(play, R.id.hand_over_play_review_button));
            ViewGroup screen = (ViewGroup) play.findViewById(R.id.total_points0).getParent();
            TextView label = (TextView) screen.getChildAt(screen.indexOfChild(play.findViewById(R.id.total_points0)) - 1);
            assertTrue(label.isShown());
            assertEquals(play.getString(R.string.scores_hand_total), label.getText().toString());
            assertEquals(play.findViewById(R.id.chicago_hand_over_game_bonus_title),
                    screen.getChildAt(screen.indexOfChild(play.findViewById(R.id.chicago_hand_over_game_bonus_points0)) - 1));
            totals = round.endOffsets;
            play.findViewById(R.id.hand_over_continue_button).performClick();
        }
        for (int i = 0; i < 100 && play.findViewById(R.id.game_over_line1) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The game-over totals are the round's Chicago score, North-South first.
        assertEquals(totals.get(0) + " to " + totals.get(1), text(play, R.id.game_over_scores));

        // Duplicate teams, played out by auto-finish: the board is played at the other table too, and its IMPs follow.
        play = play("Duplicate teams").get();
        GameState state = PlayDealTest.playUntil(play, R.id.hand_over_continue_button, true);
        DuplicateTeamsScore score = (DuplicateTeamsScore) new ScoreKeeper(DealMode.DUPLICATE_TEAMS, state.roundScores(), false).score;
        assertEquals(1, score.rounds.size());
        assertTrue(PlayDealTest.shown(play, R.id.hand_over_continue_button));
        // A tap on a table's contract row opens that table's play analysis, table one's with the box's optimal play
        // differences (a board passed out at either table is played on).
        TeamsRound board = (TeamsRound) score.lastRound();
        while (board.tableOne.contract.equals(Contract.PASS_OUT) || board.tableTwo.contract.equals(Contract.PASS_OUT)) {
            play.findViewById(R.id.hand_over_continue_button).performClick();
            state = PlayDealTest.playUntil(play, R.id.hand_over_continue_button, true);
            board = (TeamsRound) new ScoreKeeper(DealMode.DUPLICATE_TEAMS, state.roundScores(), false).score.lastRound();
        }
        ViewGroup screen = (ViewGroup) play.findViewById(R.id.hand_over_continue_button).getParent();
        // Issue 35: the teams hand-over (as the duplicate game scores) covers the card table with the theme's background.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.getLayoutParams().height);
        assertTrue(((ColorDrawable) screen.getBackground()).getAlpha() == 255);
        ((CheckBox) screen.getChildAt(screen.getChildCount() - 2)).setChecked(true);
        TableLayout tables = (TableLayout) ((ViewGroup) screen.getChildAt(1)).getChildAt(0);
        shadowOf(play).clearNextStartedActivities();
        for (int table = 1; table <= 2; table++) {
            tables.getChildAt(table).performClick();
            Intent analysis = shadowOf(play).getNextStartedActivity();
            assertEquals((table == 1 ? board.tableOne : board.tableTwo).contract, analysis.getSerializableExtra("ARG_CONTRACT"));
            assertEquals(table == 1, analysis.getBooleanExtra("ARG_SHOW_OPTIMAL_PLAY_DIFFERENCE", false));
        }

        // A Matchpoint practice hand-over reads as one sheet: the contract, then the rows (trick points, over/under,
        // bonuses) adding up to the total, then the buttons.
        play = play("Matchpoint practice").get();
        PlayDealTest.playUntil(play, R.id.hand_over_continue_button);
        screen = (ViewGroup) play.findViewById(R.id.totalPoints0).getParent();
        int at = -1;
        for (int id : new int[] {R.id.contract_section_view, R.id.trickScore0, R.id.overUnderScore0, R.id.bonus0,
                R.id.totalPoints0, R.id.hand_over_continue_button}) {
            assertTrue(screen.indexOfChild(play.findViewById(id)) > at);
            at = screen.indexOfChild(play.findViewById(id));
        }
        assertEquals(String.valueOf(Integer.parseInt(text(play, R.id.trickScore0)) + Integer.parseInt(text(play,
                R.id.overUnderScore0)) + Integer.parseInt(text(play, R.id.bonus0))), text(play, R.id.totalPoints0));

        // Issue 34: a bidding practice hand ends after its auction, no card played, scored from the double-dummy
        // tricks that its hand-over shows (with the par analysis on); Play the hand plays the deal in its own screen
        // (to its last card: the computer's claims are off).
        BridgeSettings.defaultSettings.preferences.edit().putString("biddingPracticeAnalysisType", "PAR_CONTRACT")
                .putBoolean("computerCanClaim", false).commit();
        play = play("Bidding practice").get();
        state = PlayDealTest.playUntil(play, R.id.bidding_practice_continue_button);
        while (state.contract.equals(Contract.PASS_OUT)) {
            play.findViewById(R.id.bidding_practice_continue_button).performClick();
            state = PlayDealTest.playUntil(play, R.id.bidding_practice_continue_button);
        }
        assertTrue(state.position.endsWith(";"));
        for (int i = 0; i < 1000 && !PlayDealTest.shown(play, R.id.bidding_practice_analysis_text); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        int points = (Integer) state.scores.totals.get(0) - (Integer) state.scores.totals.get(1);
        assertTrue(text(play, R.id.bidding_practice_analysis_text).endsWith(points > 0 ? "(+" + points + ")" : "(\u2212" + -points + ")"));
        play.findViewById(R.id.bidding_practice_play_hand_button).performClick();
        GameState played = PlayDealTest.playUntil(PlayDealTest.open(shadowOf(play).getNextStartedActivity()).get(),
                R.id.hand_over_continue_button);
        assertTrue(played.position.startsWith(state.position));
        assertEquals(52, played.position.split(";")[3].split(" ").length);
    }
}
