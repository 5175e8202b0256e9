/*
 * Each row is built fresh as a horizontal LinearLayout with one centred TextView for each
 * colon-separated piece of the row string, and weight 1 at width 0 gives every cell an equal
 * share. Every cell's click passes its flat index to whatever onBidClick holds at tap time.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Rows of the bidding review: each row is four cells joined with ':' and shows them as four equal
 * columns. A tap on a cell reports its index over all rows (row * 4 + column) to onBidClick.
 */
public final class BidListAdapter extends ArrayAdapter<String> {
    public Function1 onBidClick;

    public BidListAdapter(List rows, ListView listView) {
        super(listView.getContext(), 0, rows);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        // The limit -1 keeps trailing empty pieces, so "1C:::" still splits into four cells and
        // the empty ones keep their columns.
        String[] cells = getItem(position).split(":", -1);
        for (int column = 0; column < cells.length; column++) {
            TextView cell = new TextView(getContext());
            cell.setText(cells[column]);
            cell.setGravity(Gravity.CENTER);
            // Shifting left by 2 multiplies the row by 4. For example, row 3 and column 1 give 12
            // + 1 = 13.
            final int cellIndex = (position << 2) + column;
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps made before onBidClick is set are dropped.
                    if (onBidClick != null) {
                        onBidClick.invoke(cellIndex);
                    }
                }
            });
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return row;
    }
}
