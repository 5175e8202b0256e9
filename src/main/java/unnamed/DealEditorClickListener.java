/*
 * Handles clicks for the deal editor's button groups, and every click ends with updateRankButtons.
 * Suit clicks select a suit through the activity; rank clicks toggle a card in the hand and suit
 * whose buttons are checked.
 */
package unnamed;

import android.view.View;

import com.briteren.android.bridge.DealEditorActivity;

import java.util.Map;

/**
 * Click listener of the deal editor's buttons; the kind says which group: 0 dealer, 1
 * vulnerability, 2 direction, 3 suit, 4 rank. A rank puts the card of the chosen suit into the
 * chosen hand, or takes it out when the hand holds it.
 */
public final class DealEditorClickListener implements View.OnClickListener {
    public final DealEditorActivity activity;
    public final byte kind;

    public DealEditorClickListener(DealEditorActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                for (Map.Entry<Suit, Integer> entry : DealEditorActivity.suitButtonIds.entrySet()) {
                    // The Integer id is unboxed, so ids compare by value, and the loop keeps going
                    // after a match.
                    if (entry.getValue() == view.getId()) {
                        activity.selectSuit(entry.getKey());
                    }
                }
                break;
            case 4: {
                Rank rank = DealEditorActivity.rankButtonIds.get(view.getId());
                Seat hand = activity.getCheckedKey(DealEditorActivity.directionButtonIds);
                Suit suit = activity.getCheckedKey(DealEditorActivity.suitButtonIds);
                Card card = CardFactory.cardFor(rank, suit);
                // The hand's segment is picked by the seat's ordinal, so the segment order must
                // follow Seat's declaration order.
                CardSet cards = activity.hands.getSegment(hand.ordinal());
                // Example: with spades checked, a click on the ace removes the spade ace if the
                // hand holds it, and the next click adds it back.
                if (cards.containsCard(card)) {
                    cards.remove(card);
                } else {
                    cards.addCard(card);
                }
                break;
            }
            default:
                // Dealer, vulnerability and direction change only what the view and the rank
                // buttons show.
                break;
        }
        activity.updateRankButtons();
    }
}
