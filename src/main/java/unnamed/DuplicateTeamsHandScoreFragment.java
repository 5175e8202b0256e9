/*
 * Shows only the last TeamsRound of the score. When there is none, the screen has no caption and
 * an empty table but still shows Continue. Each table's total is recomputed through a temporary
 * DuplicateResult and signed for the player's team, and the round's IMPs follow. Continue removes
 * this fragment, then tells the parent PlayFragment to advance, so this fragment must be hosted
 * inside a PlayFragment.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TableLayout;

import com.briteren.android.bridge.R;

import java.util.List;

/**
 * The hand over in a duplicate teams match: the board just played at both tables, each table's
 * contract and result with the points of the player's team (North-South at table one, East-West
 * at table two), and the IMPs each team won on it. Continue goes on with the game, as when the
 * hand-over screen is turned off. Arguments: ARG_OPTIONS, ARG_DUPLICATE_TEAMS_GAME_SCORES_PARCELABLE
 * and ARG_MY_PLAYER_INDEX.
 */
public final class DuplicateTeamsHandScoreFragment extends BaseFragment {
    // Whether table one's play analysis shows the optimal play differences (ChoiceClickListener reads it).
    public CompoundButton optionToggle;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        DuplicateTeamsScore score = (DuplicateTeamsScore) requireArguments().getSerializable("ARG_DUPLICATE_TEAMS_GAME_SCORES_PARCELABLE");
        int we = requireArguments().getInt("ARG_MY_PLAYER_INDEX") % 2;
        TableLayout table = ScoreTables.newTable(requireContext());
        // A board is scored once both tables have played it.
        TeamsRound round = (TeamsRound) score.lastRound();
        String caption = null;
        if (round != null) {
            caption = getString(R.string.generic_board) + " " + round.tableOne.ruleConfig.major;
            // getTotalPoints is signed for North-South, so a table where East-West score 100 gives
            // -100.
            int tableOne = new DuplicateResult(round.tableOne.ruleConfig, round.tableOne.contract, round.tableOne.tricks).getTotalPoints();
            int tableTwo = new DuplicateResult(round.tableTwo.ruleConfig, round.tableTwo.contract, round.tableTwo.tricks).getTotalPoints();
            ScoreTables.addRow(table, "", getString(R.string.scores_contract), getString(R.string.scores_we));
            // The team sitting North-South at table one sits East-West at table two.
            ScoreTables.addRow(table, getString(R.string.play_review_duplicate_action_bar_subtitle_table_one),
                    ScoreTables.contractResult(round.tableOne.contract, round.tableOne.tricks),
                    String.valueOf(we == 0 ? tableOne : -tableOne));
            // For example, with we = 0, table one at +420 and table two at -400, the We column
            // shows 420 and 400.
            ScoreTables.addRow(table, getString(R.string.play_review_duplicate_action_bar_subtitle_table_two),
                    ScoreTables.contractResult(round.tableTwo.contract, round.tableTwo.tricks),
                    String.valueOf(we == 0 ? -tableTwo : tableTwo));
            List imps = round.getScores();
            ScoreTables.addRow(table, getString(R.string.scores_imps), getString(R.string.scores_we) + " " + imps.get(we),
                    getString(R.string.scores_they) + " " + imps.get(1 - we));
        }
        ViewGroup screen = (ViewGroup) ScoreTables.screen(requireContext(), caption, table, R.string.generic_continue, view -> {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            ((com.briteren.android.cards.layout.PlayFragment) requireParentFragment()).advance();
        });
        // Its Continue is the hand-over's continue button, as on the other variations' screens.
        screen.getChildAt(screen.getChildCount() - 1).setId(R.id.hand_over_continue_button);
        if (round != null) {
            // A tap on a table's contract row opens that table's play analysis.
            optionToggle = new CheckBox(requireContext());
            optionToggle.setText(R.string.play_analysis_action_optimal_play_difference);
            // The checkbox is inserted just before the last child, which is the Continue button,
            // so it sits above that button.
            screen.addView(optionToggle, screen.getChildCount() - 1);
            // Rows 1 and 2 are table one's and table two's rows, because row 0 is the header added
            // above. The byte picks which table's analysis opens.
            table.getChildAt(1).setOnClickListener(new ChoiceClickListener(round, this, (byte) 0));
            table.getChildAt(2).setOnClickListener(new ChoiceClickListener(round, this, (byte) 1));
        }
        return screen;
    }
}
