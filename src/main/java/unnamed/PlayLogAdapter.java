/*
 * Builds the play log list's rows: one horizontal LinearLayout per trick, with seven cells holding
 * the trick number and then six seats. A row is created once and then reused through convertView.
 * On each bind, its cells take their text from PlayLogFormatter.cardText, which is passed the
 * column seat's ordinal as the player index. They take their text size from the fragment's
 * binding. Seat columns are hidden only when a row is first built, so a reused row keeps the same
 * hidden set.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The play log's rows, one per trick: its number, then the card each seat played, in the columns
 * of the dialog's header (west, north-west, north, north-east, east, south). Seats nobody sits at
 * for this table size are hidden as in the header.
 */
public final class PlayLogAdapter extends ArrayAdapter {
    // The header's column order.
    private static final ComputerSeatPosition[] COLUMNS = {ComputerSeatPosition.WEST,
            ComputerSeatPosition.NORTH_WEST, ComputerSeatPosition.NORTH, ComputerSeatPosition.NORTH_EAST,
            ComputerSeatPosition.EAST, ComputerSeatPosition.SOUTH};

    /**
     * Consulted only when a row is built: a column whose seat lookup returns null gets a GONE
     * cell.
     */
    public final SeatLayout seatLayout;
    public final PlayLogDialogFragment fragment;
    public final PlayLogFormatter formatter;

    public PlayLogAdapter(SeatLayout seatLayout, PlayLogDialogFragment fragment, PlayLogFormatter formatter,
                          Context context, List tricks) {
        super(context, 0, tricks);
        this.seatLayout = seatLayout;
        this.fragment = fragment;
        this.formatter = formatter;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            // Runs to COLUMNS.length inclusive, so cell 0 holds the trick number and cell i holds
            // seat COLUMNS[i - 1], seven cells in all.
            for (int i = 0; i <= COLUMNS.length; i++) {
                TextView cell = new TextView(getContext());
                // Zero width with weight 1 shares the row equally among the visible cells; GONE
                // cells take no share.
                cell.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                cell.setGravity(Gravity.CENTER);
                cell.setMaxLines(1);
                if (i > 0 && seatLayout.lookup(COLUMNS[i - 1]) == null) {
                    cell.setVisibility(View.GONE);
                }
                row.addView(cell);
            }
        }
        Trick trick = (Trick) getItem(position);
        // The rows take the header's fitted text size, so the columns read alike.
        PlayLogBinding binding = fragment.binding;
        // Position is zero-based, so the first trick's row reads "1"; every cell's text is
        // rewritten on each bind, replacing what a reused row carried.
        for (int i = 0; i <= COLUMNS.length; i++) {
            TextView cell = (TextView) row.getChildAt(i);
            // With a null binding the size step is skipped and the cells keep their current size.
            if (binding != null) {
                cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.trickTitle.getTextSize());
            }
            // A seat's ordinal is its player's index, as the header's names are read.
            cell.setText(i == 0 ? String.valueOf(position + 1) : formatter.cardText(trick, COLUMNS[i - 1].ordinal()));
        }
        return row;
    }
}
