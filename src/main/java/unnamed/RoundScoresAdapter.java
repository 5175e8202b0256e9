/*
 * Builds a fresh row for every position, ignoring convertView, with three equal-weight cells: the
 * contract, then the first and second entries of getScores. The contract cell is always created
 * and only hidden. When it is GONE it takes no space, and the two score cells split the row
 * between them.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The rows of the partnership score table: per round the contract (when the fragment shows
 * contracts), our points and theirs, in the columns of the table's header.
 */
public final class RoundScoresAdapter extends ArrayAdapter {
    public final PartnershipScoreFragment fragment;

    public RoundScoresAdapter(PartnershipScoreFragment fragment, Context context, List roundScores) {
        super(context, 0, roundScores);
        this.fragment = fragment;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // getScores must hold at least two entries: index 0 fills the first score column and index
        // 1 the second.
        RoundScore roundScore = (RoundScore) getItem(position);
        List scores = roundScore.getScores();
        LinearLayout row = new LinearLayout(getContext());
        TextView contractCell = addCell(row, Gravity.START, contractText(roundScore));
        contractCell.setVisibility(fragment.isShowContract() ? View.VISIBLE : View.GONE);
        addCell(row, Gravity.END, String.valueOf(scores.get(0)));
        addCell(row, Gravity.END, String.valueOf(scores.get(1)));
        return row;
    }

    // Only a hand played to a contract has one to show; other rounds leave the cell blank.
    private static String contractText(RoundScore roundScore) {
        Contract contract = null;
        // Only DuplicateResult and RubberResult carry a contract here; any other RoundScore, or a
        // null contract, leaves the cell empty.
        if (roundScore instanceof DuplicateResult) {
            contract = ((DuplicateResult) roundScore).getContract();
        } else if (roundScore instanceof RubberResult) {
            contract = ((RubberResult) roundScore).contract;
        }
        return contract == null ? "" : contract.toDisplayString();
    }

    // One equal-width cell, as the header's columns are laid out.
    private static TextView addCell(LinearLayout row, int gravity, String text) {
        TextView cell = new TextView(row.getContext());
        cell.setGravity(gravity);
        cell.setText(text);
        // Zero width with weight 1 gives each visible cell an equal share of the row, whatever its
        // text.
        row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return cell;
    }
}
