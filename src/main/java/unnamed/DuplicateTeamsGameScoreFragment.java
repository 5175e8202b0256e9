/*
 * Builds a five-column table in code: a header, one row per TeamsRound with both tables' contract
 * results and the round's IMPs in the player's order, then the score's getImps totals.
 * ScoreTables.screen wraps the table under an IMPs caption with an OK button that removes this
 * fragment.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import com.briteren.android.bridge.R;

import java.util.List;

/**
 * A duplicate teams match's scores: a row per board played at both tables with each table's
 * contract and result and the IMPs each team won, "We" being the player's team (the player's
 * partnership at table one), and the totals below. OK closes it. Arguments: ARG_OPTIONS,
 * ARG_DUPLICATE_TEAMS_GAME_SCORE and ARG_MY_PLAYER_INDEX.
 */
public final class DuplicateTeamsGameScoreFragment extends BaseFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        DuplicateTeamsScore score = (DuplicateTeamsScore) requireArguments().getSerializable("ARG_DUPLICATE_TEAMS_GAME_SCORE");
        // IMPs are kept for the team North-South at table one first.
        int we = requireArguments().getInt("ARG_MY_PLAYER_INDEX") % 2;
        TableLayout table = ScoreTables.newTable(requireContext());
        ScoreTables.addRow(table, getString(R.string.generic_board),
                getString(R.string.play_review_duplicate_action_bar_subtitle_table_one),
                getString(R.string.play_review_duplicate_action_bar_subtitle_table_two),
                getString(R.string.scores_we), getString(R.string.scores_they));
        for (Object item : score.rounds) {
            TeamsRound round = (TeamsRound) item;
            // The round's IMPs come with table one's North-South team first. Indexing by we and 1
            // - we puts the player's team in the We column; for example, we = 1 reads index 1
            // first.
            List imps = round.getScores();
            ScoreTables.addRow(table, String.valueOf(round.tableOne.ruleConfig.major),
                    ScoreTables.contractResult(round.tableOne.contract, round.tableOne.tricks),
                    ScoreTables.contractResult(round.tableTwo.contract, round.tableTwo.tricks),
                    String.valueOf(imps.get(we)), String.valueOf(imps.get(1 - we)));
        }
        // The totals come from getImps rather than a sum kept here, so they match the per-round
        // values summed over the same rounds.
        List totals = score.getImps();
        ScoreTables.addRow(table, getString(R.string.scores_total), "", "",
                String.valueOf(totals.get(we)), String.valueOf(totals.get(1 - we)));
        // As on the other score screens, removal uses commitAllowingStateLoss, so a tap after the
        // state is saved still closes the screen.
        return ScoreTables.screen(requireContext(), getString(R.string.scores_imps), table, R.string.generic_ok, view ->
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss());
    }
}
