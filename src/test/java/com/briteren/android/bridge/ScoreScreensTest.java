/*
 * Drives the app's activities under Robolectric from the main menu through whole deals, and checks
 * the hand-over and game-over screens against scores that ScoreKeeper rebuilds from the game
 * state. The helpers pick a variation on the menu spinner and follow the started intent into the
 * play screen, set up a four-aces deal, read an auction review's calls and poll for the game-over
 * view. The single test runs its steps in order: rubber with honours on then off, a four-deal
 * Chicago round resumed midway, a teams board, a Matchpoint practice hand and a bidding practice
 * hand. Later steps depend on preferences that earlier steps changed.
 */
package com.briteren.android.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.preference.SwitchPreferenceCompat;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import com.briteren.android.cards.layout.HandLayout;

import unnamed.Bid;
import unnamed.BridgeGameState;
import unnamed.BridgeSettings;
import unnamed.CardFactory;
import unnamed.CardSet;
import unnamed.Contract;
import unnamed.DealMode;
import unnamed.DuplicateTeamsScore;
import unnamed.GameState;
import unnamed.ScoreKeeper;
import unnamed.TeamsRound;
import unnamed.TilePattern;

/**
 * The hand-over score of the variation chosen on the main menu, and the game-over screen at a game's end.
 * A Chicago round ends with its Chicago score; a teams board played out by auto-finish goes on as played by hand.
 * The round resumed from the main menu keeps its hands; a bidding practice hand ends after its auction.
 * The duplicate (Matchpoint practice) hand-over is one score sheet in order.
 * A fresh install scores honours in rubber bridge; the rubber/Chicago hand-over shows only the rows that
 * count; bidding practice shows either auction and plays the one shown as a game of one hand.
 * One test: the game's settings object keeps the first test's preferences for the whole class.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreScreensTest {

    /**
     * Returns the controller, not only the activity, so a caller can pause, stop and destroy the
     * play screen itself.
     */
    static ActivityController<BridgePlayActivity> play(String variation) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Spinner gameType = main.findViewById(R.id.main_game_type_spinner);
        // There is no break, so if two entries matched, the last one would stay selected; if none
        // matches, the spinner keeps its default selection.
        for (int i = 0; i < gameType.getCount(); i++) {
            if (gameType.getItemAtPosition(i).toString().equals(variation)) {
                gameType.setSelection(i);
            }
        }
        // Idling runs whatever the selection posted to the main looper before Play is clicked, so
        // the intent started below carries the chosen variation.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.main_play_button).performClick();
        return PlayDealTest.open(shadowOf(main).getNextStartedActivity());
    }

    /**
     * The cast means an id of a non-text view throws ClassCastException, and an id not on screen
     * gives a NullPointerException.
     */
    static String text(BridgePlayActivity play, int id) {
        return ((TextView) play.findViewById(id)).getText().toString();
    }

    /**
     * The rubber/Chicago hand-over: each side's rows (the player's side, South, first), its bonus among them, add up
     * to its hand total, which is what the score rose by; the Honours row shows only while honours are scored, the
     * overtricks and undertricks rows only when not both zero.
     */
    static void assertHandRows(BridgePlayActivity play, List totals, List before, boolean honours) {
        // Row ids are built by name with the side digit appended (side 0 gives contract_points0)
        // and found with getIdentifier; every row must parse as an integer, including rows that
        // are hidden.
        for (int side = 0; side < 2; side++) {
            int rows = 0;
            for (String row : new String[] {"contract_points", "overtrick_points", "double_bonus", "honor_bonus",
                    "slam_bonus", "penalty_points", "chicago_hand_over_game_bonus_points"}) {
                rows += Integer.parseInt(text(play, play.getResources().getIdentifier(row + side, "id", play.getPackageName())));
            }
            // totals and before are cumulative round scores as raw Lists of Integer; a null before
            // (the first hand) counts as zero. E.g. totals 620 and before 500 give a rise of 120,
            // which both the summed rows and the total view must show.
            int rise = (Integer) totals.get(side) - (before == null ? 0 : (Integer) before.get(side));
            assertEquals(rise, rows);
            assertEquals(String.valueOf(rise), text(play, side == 0 ? R.id.total_points0 : R.id.total_points1));
        }
        // Honours visibility is read from side 0's row only.
        assertEquals(honours, PlayDealTest.shown(play, R.id.honor_bonus0));
        for (int[] row : new int[][] {{R.id.overtrick_points0, R.id.overtrick_points1}, {R.id.penalty_points0, R.id.penalty_points1}}) {
            // The pair of rows is expected shown exactly when either side's text is not "0"; only
            // side 0's view is checked for visibility.
            assertEquals(!text(play, row[0]).equals("0") || !text(play, row[1]).equals("0"), PlayDealTest.shown(play, row[0]));
        }
    }

    // A rubber hand of the set-up deal where North holds the four aces and South, the user, bids 7NT: its hand-over.
    static BridgePlayActivity fourAces(MainActivity main) throws InterruptedException {
        // The set-up screen is built from the intent that the menu item started.
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_setup_deal));
        SetupDealActivity setup = Robolectric.buildActivity(SetupDealActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        HandLayout north = setup.handsLayout.getHandLayout(0);
        // The set-up deal starts as a suit a hand, from the two up: North's three low spades go for the others' aces.
        for (int seat = 1; seat < 4; seat++) {
            // Index 12 is the last of the other hand's thirteen cards, which under the
            // from-the-two-up order is that hand's ace; the CardSet check below confirms all four
            // ended up with North.
            north.getChildAt(north.getCards().indexOf(CardFactory.parseCards("2S 3S 4S").get(seat - 1))).performClick();
            setup.handsLayout.getHandLayout(seat).getChildAt(12).performClick();
        }
        assertTrue(setup.hands.getSegment(0).containsAll(new CardSet("ASAHADAC")));
        setup.findViewById(R.id.setup_deal_play_button).performClick();
        BridgePlayActivity play = PlayDealTest.open(shadowOf(setup).getNextStartedActivity()).get();
        // Bidding waits for the user's turn to call; 7NT is then entered as the seven button
        // followed by the no-trump button.
        PlayDealTest.playUntil(play, R.id.bid_pass);
        play.findViewById(R.id.bid_seven).performClick();
        play.findViewById(R.id.bid_notrump).performClick();
        PlayDealTest.playUntil(play, R.id.hand_over_continue_button);
        return play;
    }

    // The calls an auction review shows.
    static List<String> reviewed(View review) {
        // Idling first lets the list lay out its rows, because only the rows that exist as
        // children are read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView auction = review.findViewById(R.id.list_view);
        List<String> cells = new ArrayList<>();
        for (int row = 0; row < auction.getChildCount(); row++) {
            ViewGroup cellsOfRow = (ViewGroup) auction.getChildAt(row);
            for (int cell = 0; cell < cellsOfRow.getChildCount(); cell++) {
                String call = ((TextView) cellsOfRow.getChildAt(cell)).getText().toString().trim();
                // Cells whose trimmed text is empty are skipped, so the result holds only calls,
                // in row then column order.
                if (!call.isEmpty()) {
                    cells.add(call);
                }
            }
        }
        return cells;
    }

    // The calls of a deal's auction, as a review shows them.
    static List<String> calls(GameState state) {
        List<String> calls = new ArrayList<>();
        // Each bid is turned into its Unicode text, the form the review shows, so the two lists
        // can be compared with equals.
        for (Object call : ((BridgeGameState) state).bids) {
            calls.add(((Bid) call).toUnicodeString());
        }
        return calls;
    }

    static void awaitGameOver(BridgePlayActivity play) throws InterruptedException {
        // Polls up to 100 times with a 10 ms sleep, about one second, idling the main looper each
        // time. It returns quietly on timeout, and the caller's next assert reports the missing
        // screen.
        for (int i = 0; i < 100 && play.findViewById(R.id.game_over_line1) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void chicagoHandScoresAndGameOverThenATeamsBoard() throws Exception {
        // A fresh install scores honours in rubber bridge, as its game rules' switch shows: North's four
        // aces count 150 to North-South at no trump. The switch turned off, they count no more and their row goes.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The switch is read before each pass and clicked only after the first pass, so the second
        // rubber is played with honours off.
        SwitchPreferenceCompat honours = AdsConsentTest.settingsScreen(menu, "gameRulesSettings")
                .findPreference("scoreHonorsForRubberBridge");
        for (boolean scored : new boolean[] {true, false}) {
            assertEquals(scored, honours.isChecked());
            BridgePlayActivity rubber = fourAces(menu);
            assertEquals(scored ? "150" : "0", text(rubber, R.id.honor_bonus0));
            // The same honours flag is passed to ScoreKeeper. With before null in the call below,
            // its full endOffsets are taken as this hand's rise.
            TilePattern rubberScore = (TilePattern) new ScoreKeeper(DealMode.RUBBER,
                    rubber.playFragment.getGameState().roundScores(), scored).score;
            assertHandRows(rubber, rubberScore.endOffsets, null, scored);
            if (scored) {
                honours.performClick();
            }
        }

        ActivityController<BridgePlayActivity> chicago = play("Chicago");
        BridgePlayActivity play = chicago.get();
        // Carries each hand's endOffsets into the next pass as its before value; it is null for
        // the first hand.
        java.util.List totals = null;
        for (int deal = 1; deal <= 4; deal++) {
            if (deal == 3) {
                // The round left at its third deal and resumed from the main menu goes on with its hands.
                PlayDealTest.playUntil(play, R.id.bid_pass);
                // The first controller is taken through pause, stop and destroy. The new menu's
                // resume button then starts a new play activity, and play points to that activity
                // for deals three and four.
                chicago.pause().stop().destroy();
                MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
                main.findViewById(R.id.main_resume_button).performClick();
                play = PlayDealTest.open(shadowOf(main).getNextStartedActivity()).get();
            }
            // The continue button is clicked at the end of every pass, so each playUntil starts on
            // a new deal.
            GameState state = PlayDealTest.playUntil(play, R.id.hand_over_continue_button);
            // The rows add up to what the round's score rose by (a part score left after the fourth deal
            // scores 100); honours are off since the switch was turned off above.
            TilePattern round = (TilePattern) new ScoreKeeper(DealMode.CHICAGO_RUBBER, state.roundScores(), false).score;
            assertHandRows(play, round.endOffsets, totals, false);
            // Its buttons say what they do and each number has its label beside it.
            assertEquals(play.getString(R.string.generic_continue), text(play, R.id.hand_over_continue_button));
            assertEquals(play.getString(R.string.hand_over_play_review), text(play, R.id.hand_over_play_review_button));
            // The label is taken as the sibling just before the total in the same parent, so this
            // check also fixes the layout order.
            ViewGroup screen = (ViewGroup) play.findViewById(R.id.total_points0).getParent();
            TextView label = (TextView) screen.getChildAt(screen.indexOfChild(play.findViewById(R.id.total_points0)) - 1);
            assertTrue(label.isShown());
            assertEquals(play.getString(R.string.scores_hand_total), label.getText().toString());
            screen = (ViewGroup) play.findViewById(R.id.chicago_hand_over_game_bonus_points0).getParent();
            assertEquals(play.findViewById(R.id.chicago_hand_over_game_bonus_title),
                    screen.getChildAt(screen.indexOfChild(play.findViewById(R.id.chicago_hand_over_game_bonus_points0)) - 1));
            // After the fourth pass this holds the round's final totals, which the game-over text
            // is built from.
            totals = round.endOffsets;
            play.findViewById(R.id.hand_over_continue_button).performClick();
        }
        awaitGameOver(play);
        // The game-over totals are the round's Chicago score, North-South first.
        assertEquals(totals.get(0) + " to " + totals.get(1), text(play, R.id.game_over_scores));

        // Duplicate teams, played out by auto-finish: the board is played at the other table too, and its IMPs follow.
        play = play("Duplicate teams").get();
        // The third argument true is the auto-finish run described above.
        GameState state = PlayDealTest.playUntil(play, R.id.hand_over_continue_button, true);
        DuplicateTeamsScore score = (DuplicateTeamsScore) new ScoreKeeper(DealMode.DUPLICATE_TEAMS, state.roundScores(), false).score;
        // One board played gives exactly one round in the teams score.
        assertEquals(1, score.rounds.size());
        assertTrue(PlayDealTest.shown(play, R.id.hand_over_continue_button));
        // A tap on a table's contract row opens that table's play analysis, table one's with the box's optimal play
        // differences (a board passed out at either table is played on).
        TeamsRound board = (TeamsRound) score.lastRound();
        // New boards are played until both tables have a contract; after each board the rounds are
        // rescored so that lastRound is the board just finished.
        while (board.tableOne.contract.equals(Contract.PASS_OUT) || board.tableTwo.contract.equals(Contract.PASS_OUT)) {
            play.findViewById(R.id.hand_over_continue_button).performClick();
            state = PlayDealTest.playUntil(play, R.id.hand_over_continue_button, true);
            board = (TeamsRound) new ScoreKeeper(DealMode.DUPLICATE_TEAMS, state.roundScores(), false).score.lastRound();
        }
        ViewGroup screen = (ViewGroup) play.findViewById(R.id.hand_over_continue_button).getParent();
        // The teams hand-over (as the duplicate game scores) covers the card table with the theme's background.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.getLayoutParams().height);
        // The cast requires a ColorDrawable background, and alpha 255 means it is fully opaque.
        assertTrue(((ColorDrawable) screen.getBackground()).getAlpha() == 255);
        ((CheckBox) screen.getChildAt(screen.getChildCount() - 2)).setChecked(true);
        // The contract table is the first child of the screen's second child. Rows 1 and 2 stand
        // for the two tables; row 0 is not tapped.
        TableLayout tables = (TableLayout) ((ViewGroup) screen.getChildAt(1)).getChildAt(0);
        // Intents started earlier are cleared so that each getNextStartedActivity returns the
        // analysis that a tap started.
        shadowOf(play).clearNextStartedActivities();
        for (int table = 1; table <= 2; table++) {
            tables.getChildAt(table).performClick();
            Intent analysis = shadowOf(play).getNextStartedActivity();
            assertEquals((table == 1 ? board.tableOne : board.tableTwo).contract, analysis.getSerializableExtra("ARG_CONTRACT"));
            // Only table one's intent may carry the optimal-play-difference flag; the default
            // false covers a missing extra.
            assertEquals(table == 1, analysis.getBooleanExtra("ARG_SHOW_OPTIMAL_PLAY_DIFFERENCE", false));
        }

        // A Matchpoint practice hand-over reads as one sheet: the contract, then the rows (trick points, over/under,
        // bonuses) adding up to the total, then the buttons.
        play = play("Matchpoint practice").get();
        PlayDealTest.playUntil(play, R.id.hand_over_continue_button);
        screen = (ViewGroup) play.findViewById(R.id.totalPoints0).getParent();
        // at holds the last index seen, and each id must sit at a strictly later child index in
        // the parent of totalPoints0. A view outside that parent gives -1 and fails the check.
        int at = -1;
        for (int id : new int[] {R.id.contract_section_view, R.id.trickScore0, R.id.overUnderScore0, R.id.bonus0,
                R.id.totalPoints0, R.id.hand_over_continue_button}) {
            assertTrue(screen.indexOfChild(play.findViewById(id)) > at);
            at = screen.indexOfChild(play.findViewById(id));
        }
        // E.g. trick points 120, over/under 30 and bonus 300 must show a total of 450.
        assertEquals(String.valueOf(Integer.parseInt(text(play, R.id.trickScore0)) + Integer.parseInt(text(play,
                R.id.overUnderScore0)) + Integer.parseInt(text(play, R.id.bonus0))), text(play, R.id.totalPoints0));

        // A bidding practice hand ends after its auction, no card played, scored from the double-dummy
        // tricks that its hand-over shows (with the par analysis on); Play the hand plays the deal in its own screen
        // (to its last card: the computer's claims are off). The user bids 7NT, so the computer's auction
        // differs: a hand whose computer's auction is not passed out is taken, which Computer shows.
        BridgeSettings.defaultSettings.preferences.edit().putString("biddingPracticeAnalysisType", "PAR_CONTRACT")
                .putBoolean("computerCanClaim", false).commit();
        play = play("Bidding practice").get();
        // before and after hold North-South's total minus East-West's, after the previous hand and
        // after the current one; their difference below is this hand's points.
        int before;
        int after = 0;
        // From the second pass on, the continue button moves to a new hand. Each pass bids 7NT and
        // shows the computer's auction, and the loop stops on the first hand whose Play the hand
        // button is enabled.
        do {
            if (PlayDealTest.shown(play, R.id.bidding_practice_continue_button)) {
                play.findViewById(R.id.bidding_practice_continue_button).performClick();
            }
            PlayDealTest.playUntil(play, R.id.bid_pass);
            play.findViewById(R.id.bid_seven).performClick();
            play.findViewById(R.id.bid_notrump).performClick();
            state = PlayDealTest.playUntil(play, R.id.bidding_practice_continue_button);
            before = after;
            // Overwritten on every pass, so after the loop these totals are the kept hand's.
            after = (Integer) state.scores.totals.get(0) - (Integer) state.scores.totals.get(1);
            play.findViewById(R.id.bidding_practice_show_computer_button).performClick();
        } while (!play.findViewById(R.id.bidding_practice_play_hand_button).isEnabled());
        List<String> computer = reviewed(play.findViewById(R.id.bidding_practice_bidding_review));
        play.findViewById(R.id.bidding_practice_show_you_button).performClick();
        // state is the kept hand's state, so its bids are the user's auction.
        List<String> you = calls(state);
        assertEquals(you, reviewed(play.findViewById(R.id.bidding_practice_bidding_review)));
        assertTrue(!computer.equals(you) && you.contains("7NT"));
        // The position ends with ';', so its last ';'-separated field is empty.
        assertTrue(state.position.endsWith(";"));
        // The analysis text can appear late, so this waits up to 1000 idles of 10 ms, about ten
        // seconds, without failing on its own.
        for (int i = 0; i < 1000 && !PlayDealTest.shown(play, R.id.bidding_practice_analysis_text); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // What the game's score rose by on this hand.
        int points = after - before;
        // E.g. after 400 and before -100 give 500, and the text must end "(+500)". A loss of 90
        // must end "(−90)" with the Unicode minus U+2212; zero takes the minus branch and gives
        // "(−0)".
        assertTrue(text(play, R.id.bidding_practice_analysis_text).endsWith(points > 0 ? "(+" + points + ")" : "(\u2212" + -points + ")"));
        // Computer shown again, Play the hand plays its auction's contract; with the game rules' game over on points
        // (as their screen stores it) the game of one hand ends after it.
        play.findViewById(R.id.bidding_practice_show_computer_button).performClick();
        assertEquals(computer, reviewed(play.findViewById(R.id.bidding_practice_bidding_review)));
        // Stored just before Play the hand, so the new screen's game runs under the points rule.
        BridgeSettings.defaultSettings.preferences.edit().putString("gameOverChoice", "NUMBER_OF_POINTS").commit();
        play.findViewById(R.id.bidding_practice_play_hand_button).performClick();
        BridgePlayActivity hand = PlayDealTest.open(shadowOf(play).getNextStartedActivity()).get();
        GameState played = PlayDealTest.playUntil(hand, R.id.hand_over_continue_button);
        assertEquals(computer, calls(played));
        // Field 1 of the position must be the same in the practice hand and the played hand, and
        // field 3 of the played hand must hold 52 space-separated entries, as many as a deck's
        // cards.
        assertEquals(state.position.split(";")[1], played.position.split(";")[1]);
        assertEquals(52, played.position.split(";")[3].split(" ").length);
        hand.findViewById(R.id.hand_over_continue_button).performClick();
        awaitGameOver(hand);
        assertTrue(PlayDealTest.shown(hand, R.id.game_over_line1));
    }
}
