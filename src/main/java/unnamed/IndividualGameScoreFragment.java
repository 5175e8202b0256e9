/*
 * Reads names, totals and per-round scores from the fragment's arguments and builds three aligned
 * parts: a header row, a totals row, and a ListView with one row per round. Every row is filled by
 * fillRow with equal-weight cells, so the columns line up as long as each row has as many values
 * as there are totals. The OK button removes the fragment through the parent fragment manager.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.briteren.android.bridge.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's scores when each player scores alone (more than two totals): a column per player
 * headed by ARG_PLAYER_NAMES, a row per round from ARG_ROUND_SCORES and the totals from
 * ARG_TOTAL_SCORES below. The partnership table is PartnershipScoreFragment.
 */
public final class IndividualGameScoreFragment extends BaseFragment {

    public IndividualGameScoreFragment() {
        super(R.layout.individual_game_score_fragment);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Bundle args = requireArgs();
        List names = args.getStringArrayList("ARG_PLAYER_NAMES");
        List totals = (List) EnumEntries.getSerializable(args, "ARG_TOTAL_SCORES", ArrayList.class);
        ArrayList rounds = (ArrayList) EnumEntries.getSerializable(args, "ARG_ROUND_SCORES", ArrayList.class);
        // One column per total; the names list may hold more seats than the game has players.
        int players = totals.size();
        // names must hold at least players entries, or subList throws; any extra names are cut
        // off.
        fillRow((LinearLayout) view.findViewById(R.id.scores_individual_header), names.subList(0, players));
        fillRow((LinearLayout) view.findViewById(R.id.scores_individual_totals), totals);
        ListView listView = view.findViewById(R.id.list_view);
        // Layout resource 0 is never inflated, because getView is overridden and builds each row
        // itself.
        listView.setAdapter(new ArrayAdapter<Object>(view.getContext(), 0, rounds) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = new LinearLayout(getContext());
                // convertView is not reused, so a new row is built each time a position is shown.
                fillRow(row, ((RoundScore) getItem(position)).getScores());
                return row;
            }
        });
        // Scrolls so that the latest round is in view.
        listView.setSelection(rounds.size() - 1);
        view.findViewById(R.id.scores_individual_ok).setOnClickListener(v -> {
            FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
            transaction.remove(this);
            // commitAllowingStateLoss lets the click work even after state has been saved, though
            // the removal is then not kept if the activity is recreated.
            transaction.commitAllowingStateLoss();
        });
    }

    // One equal-width, centred cell per value.
    private static void fillRow(LinearLayout row, List values) {
        Context context = row.getContext();
        for (Object value : values) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setText(String.valueOf(value));
            // A width of 0 with weight 1 splits the row evenly among its cells.
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
