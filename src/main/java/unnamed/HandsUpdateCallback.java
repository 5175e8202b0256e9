/*
 * Handles a card pick on one seat of the deal setup screen as a two-tap swap. The first pick is
 * stored as the activity's pending selection. The second pick clears that selection and, unless it
 * repeats the same card on the same seat, exchanges the two cards between their hands. The hands
 * are then redrawn.
 */
package unnamed;

import com.briteren.android.bridge.SetupDealActivity;

import java.util.Map;

public final class HandsUpdateCallback implements CardSelectionListener {
    public final SetupDealActivity activity;
    public final int position;

    public HandsUpdateCallback(SetupDealActivity setupDealActivity, int i) {
        this.activity = setupDealActivity;
        this.position = i;
    }

    @Override
    public final void onResult(CardSet cardSet) {
        Map map = SetupDealActivity.dealerButtons;
        // Only the first card of the result is used; an empty result leaves the selection and the
        // display untouched.
        Card card = (Card) CollectionUtils.firstOrNull(cardSet);
        if (card != null) {
            SetupDealActivity setupDealActivity = this.activity;
            // No selection is pending, so this pick only starts one and redraws to show it.
            if (setupDealActivity.selection == null) {
                setupDealActivity.selection = new HandSelection(this.position, card);
                setupDealActivity.updateHands();
                return;
            }
            Card card2 = setupDealActivity.selection.card;
            int i = setupDealActivity.selection.seat;
            // The pending selection is cleared before the swap, so every second tap ends the
            // selection whether or not cards move.
            setupDealActivity.selection = null;
            // Tapping the same card on the same seat again cancels without moving anything. The
            // cards are compared by reference, not by equals.
            if (!(i == this.position && card2 == card)) {
                PathList modelCopy = setupDealActivity.hands;
                if (modelCopy == null) {
                    StringUtil.throwUninitialized("hands");
                    throw null;
                }
                CardSet firstHand = modelCopy.getSegment(i);
                modelCopy = this.activity.hands;
                if (modelCopy == null) {
                    StringUtil.throwUninitialized("hands");
                    throw null;
                }
                CardSet secondHand = modelCopy.getSegment(this.position);
                // The first card leaves the first seat's hand and the new card leaves this seat's
                // hand, then each is added to the other hand.
                firstHand.remove(card2);
                secondHand.remove(card);
                firstHand.add(card);
                secondHand.add(card2);
            }
            this.activity.updateHands();
        }
    }
}
