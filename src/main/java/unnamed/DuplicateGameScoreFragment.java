/*
 * Builds the score screen in code rather than from a layout: a header row, one ScoreTables row per
 * DuplicateResult in the Score's rounds, then a totals row. ScoreTables.screen wraps the table
 * with an OK button whose click removes this fragment. Each result's score pair is read in the
 * player's order, so the player's side always fills the first points column.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import com.briteren.android.bridge.R;

import java.util.List;

/**
 * A duplicate game's scores (matchpoint games have MatchPointScoreFragment): a row per board with
 * its contract and result and the points each side scored, "We" being the player's partnership,
 * and the totals below. OK closes it. Arguments: ARG_OPTIONS, ARG_GAME_SCORES (the game's Score,
 * a DuplicateResult per board) and ARG_MY_PLAYER_INDEX.
 */
public final class DuplicateGameScoreFragment extends BaseFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Score score = (Score) requireArguments().getSerializable("ARG_GAME_SCORES");
        // Points are kept North-South first; an odd seat plays East-West.
        int we = requireArguments().getInt("ARG_MY_PLAYER_INDEX") % 2;
        TableLayout table = ScoreTables.newTable(requireContext());
        ScoreTables.addRow(table, getString(R.string.generic_board), getString(R.string.scores_contract),
                getString(R.string.scores_we), getString(R.string.scores_they));
        int ourTotal = 0;
        int theirTotal = 0;
        for (Object round : score.rounds) {
            DuplicateResult result = (DuplicateResult) round;
            List points = result.getScores();
            // getScores gives [North-South, East-West] points, at most one of them nonzero. For
            // example, East-West scoring 420 gives [0, 420], so with we = 1, ours is 420 and
            // theirs is 0.
            int ours = (Integer) points.get(we);
            int theirs = (Integer) points.get(1 - we);
            // The running totals add the same per-board numbers shown in the rows, so the totals
            // row always matches the rows above it.
            ourTotal += ours;
            theirTotal += theirs;
            ScoreTables.addRow(table, String.valueOf(result.board.major),
                    ScoreTables.contractResult(result.contract, result.tricks), String.valueOf(ours), String.valueOf(theirs));
        }
        ScoreTables.addRow(table, getString(R.string.scores_total), "", String.valueOf(ourTotal), String.valueOf(theirTotal));
        // commitAllowingStateLoss lets the removal go through even after the fragment's state has
        // been saved.
        return ScoreTables.screen(requireContext(), null, table, R.string.generic_ok, view ->
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss());
    }
}
