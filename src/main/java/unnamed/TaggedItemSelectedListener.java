/*
 * Stores a spinner's selection in the bidding assistant and refreshes it.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.briteren.android.bridge.BiddingAssistantActivity;

/**
 * The bidding assistant's spinners: kind 0 picks the dealer (a seat index), kind 1 the
 * vulnerability (in BoardSelection's order). Either change asks the advisor again and drops a
 * shown hint, which was for the old board.
 */
public final class TaggedItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final BiddingAssistantActivity activity;
    public final byte kind;

    public TaggedItemSelectedListener(BiddingAssistantActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only kind 0 means the dealer; every other kind is treated as the vulnerability spinner.
        if (this.kind == 0) {
            this.activity.dealerIndex = position;
        } else {
            // position indexes BoardSelection.values() directly, so the spinner's entries must
            // match that order and count; position 2 picks the third constant.
            this.activity.vulnerability = BoardSelection.values()[position];
        }
        // The new value is stored first so the advisor is asked about the changed board.
        this.activity.updateSuggestions();
        this.activity.removeHintFragment();
    }

    /**
     * Clearing a spinner leaves the last dealer and vulnerability in place.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
