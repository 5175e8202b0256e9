/*
 * Connects hand clicks in the deal view to the editor: it checks the clicked seat's radio button,
 * selects the suit and refreshes the rank buttons.
 */
package unnamed;

import android.widget.RadioButton;

import com.briteren.android.bridge.DealEditorActivity;

/**
 * The deal editor's listener on its DealView (kind 21): a click on a hand's suit line makes that
 * hand and suit the ones being edited.
 */
public final class DealViewClickListener implements DealClickListener {
    public final DealEditorActivity activity;
    public final byte kind;

    public DealViewClickListener(DealEditorActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onHandClick(Direction direction, Suit suit) {
        // Direction is mapped to Seat by ordinal, so both enums must list the seats in the same
        // order.
        Seat seat = Seat.values()[direction.ordinal()];
        RadioButton button = activity.findViewById(DealEditorActivity.directionButtonIds.get(seat));
        button.setChecked(true);
        activity.selectSuit(suit);
        // Runs after selectSuit so the rank buttons show the newly chosen hand and suit.
        activity.updateRankButtons();
    }
}
