/*
 * Shows saved deals in a RecyclerView. onCreateViewHolder inflates a row and caches its two text
 * views in Row. onBindViewHolder fills the title, description and background from the deal at that
 * position, and installs a click handler that reports the row's current position to
 * itemClickListener. selectedPosition and itemClickListener are set from outside; a new highlight
 * shows only once the affected rows are bound again.
 */
package unnamed;

import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteren.android.bridge.DealDatabaseViewerActivity;
import com.briteren.android.bridge.R;

import java.util.Date;
import java.util.List;

/**
 * The saved-deals list: a row per deal (board number, date, description), the selected one
 * highlighted; a tapped row is passed to itemClickListener.
 */
public final class DealListAdapter extends RecyclerView.Adapter<DealListAdapter.Row> {
    public final DealDatabaseViewerActivity activity;
    /**
     * Items are cast to SavedDeal when bound, and the list's size is the item count.
     */
    public final List deals;
    /**
     * Starts at 0, so the first row is highlighted until another position is set.
     */
    public int selectedPosition;
    /**
     * May stay null, and taps then do nothing.
     */
    public DealDatabaseCallback itemClickListener;

    public DealListAdapter(DealDatabaseViewerActivity activity, List deals) {
        this.activity = activity;
        this.deals = deals;
    }

    @Override
    public final Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.deal_database_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(Row row, int position) {
        SavedDeal deal = (SavedDeal) deals.get(position);
        // The timestamp is in milliseconds and is formatted in the device's date style.
        String date = DateFormat.getDateFormat(activity).format(new Date(deal.timestamp));
        // The title is the board label, the number and the date, for example label + " 7, " +
        // date.
        row.title.setText(activity.getString(R.string.generic_board) + " " + deal.boardNumber + ", " + date);
        row.description.setText(deal.description);
        // The colour is set on every bind, so a recycled row that was highlighted before is
        // cleared.
        row.itemView.setBackgroundColor(position == selectedPosition ? Color.LTGRAY : Color.TRANSPARENT);
        row.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                // The position is read at click time rather than captured at bind, so it stays
                // right after items move without a rebind.
                itemClickListener.onItemClick(row.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public final int getItemCount() {
        return deals.size();
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView description;

        public Row(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.deal_database_row_title);
            description = itemView.findViewById(R.id.deal_database_row_description);
        }
    }
}
