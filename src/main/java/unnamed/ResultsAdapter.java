/*
 * Binds each row of a list of ListElementData to a four-cell horizontal row. getView builds the
 * cells only once per recycled view. It rebinds their text and click listeners on every call, so a
 * tap always reports the row's current position to contractListener or scoreListener.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briteren.android.bridge.R;

import java.util.List;

/**
 * The matchpoint session score's rows, one per board played: its number, the contract and result,
 * the North-South points and the board's matchpoint percent (blank until the field's results are
 * in). The contract and the percent are tapped through the two listeners.
 */
public final class ResultsAdapter extends BaseAdapter {
    /**
     * Items must be ListElementData whose roundScore is a DuplicateResult; getView casts both and
     * throws ClassCastException for anything else.
     */
    public final List rows;
    public final ResultClickListener contractListener;
    public final ResultClickListener scoreListener;

    public ResultsAdapter(List rows, ResultClickListener contractListener, ResultClickListener scoreListener) {
        this.rows = rows;
        this.contractListener = contractListener;
        this.scoreListener = scoreListener;
    }

    @Override
    public final int getCount() {
        return rows.size();
    }

    @Override
    public final Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row already holds its four TextViews, so only a fresh row builds them; the
        // child indexes 0 to 3 below rely on that fixed order.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < 4; i++) {
                TextView cell = new TextView(parent.getContext());
                // Zero base width shares the row by weight: the contract cell gets 2 of 5 parts,
                // the other three 1 each.
                cell.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, i == 1 ? 2f : 1f));
                cell.setGravity(Gravity.CENTER);
                cell.setMaxLines(1);
                row.addView(cell);
            }
        }
        ListElementData data = (ListElementData) rows.get(position);
        DuplicateResult round = (DuplicateResult) data.roundScore;
        ((TextView) row.getChildAt(0)).setText(String.valueOf(round.board.major));
        TextView contract = (TextView) row.getChildAt(1);
        contract.setText(SuitText.format(SuitRenderer.contractText(round.contract, round.tricks), false, 2));
        // Set on every bind, because a recycled row would otherwise keep the listener, and so the
        // position, of the row it showed before.
        contract.setOnClickListener(v -> contractListener.onClick(position));
        ((TextView) row.getChildAt(2)).setText(String.valueOf(round.getTotalPoints()));
        TextView percent = (TextView) row.getChildAt(3);
        // The top matchpoints on a board are two for each other result in the field: 7 players
        // give (7 - 1) << 1 = 12.
        int top = (data.totalPlayers - 1) << 1;
        // With no result yet, or a field of one player or none where top is 0 or less, the cell is
        // blank. Clearing the listener stops a recycled row from opening another board's score.
        if (data.result == null || top <= 0) {
            percent.setText("");
            percent.setOnClickListener(null);
        } else {
            // Matchpoints over top as a percent with two decimals, so 9 of 12 gives 75.00. The
            // format uses the default locale, so the decimal separator may be a comma.
            String value = String.format("%.2f", (double) data.result.matchpoints / top * 100.0);
            percent.setText(row.getContext().getString(R.string.matchpoint_board_contract_ranks_result_percent, value));
            percent.setOnClickListener(v -> scoreListener.onClick(position));
        }
        return row;
    }
}
