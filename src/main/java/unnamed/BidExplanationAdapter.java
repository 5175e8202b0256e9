/*
 * A RecyclerView adapter over a list of BidExplanation. It inflates one row layout per holder, and
 * binding fills the row's two text views with the call's symbol form and its explanation. The list
 * is kept, not copied, so changes to it show only after a notify call.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteren.android.bridge.R;

import java.util.List;

/**
 * The explanation screen's list: one row per call, the call and what it means.
 */
public final class BidExplanationAdapter extends RecyclerView.Adapter<BidExplanationAdapter.RowHolder> {
    public final List explanations;

    public BidExplanationAdapter(List explanations) {
        this.explanations = explanations;
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bid_explanation_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        // Elements are cast to BidExplanation, so any other element type throws here.
        BidExplanation explanation = (BidExplanation) this.explanations.get(position);
        holder.bid.setText(explanation.bid.toUnicodeString());
        holder.explanation.setText(explanation.explanation);
    }

    @Override
    public final int getItemCount() {
        return this.explanations.size();
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView bid;
        public final TextView explanation;

        public RowHolder(View view) {
            super(view);
            // Looked up once per holder, so each later bind reuses these views without searching
            // the row again.
            this.bid = view.findViewById(R.id.bid_explanation_bid);
            this.explanation = view.findViewById(R.id.bid_explanation_text);
        }
    }
}
