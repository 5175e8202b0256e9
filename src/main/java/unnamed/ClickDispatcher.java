/*
 * Click listener for a bid panel whose eventType picks the behavior: 0 handles level buttons, 1
 * suit buttons, and any other value call buttons mapped straight to a Bid. A level or suit click
 * updates the panel's pending pair. It selects a bid only when both halves are set and otherwise
 * clears the bid.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final byte eventType;
    public final BidPanel owner;

    public ClickDispatcher(BidPanel selector, byte type) {
        this.eventType = type;
        this.owner = selector;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.eventType) {
            case 0:
                view.getClass();
                int id = view.getId();
                SelectionGroup levelGroup = this.owner.levelGrid;
                levelGroup.select(id);
                Integer num = levelGroup.selectedId;
                // If selecting leaves a different id or no id selected, or the id has no level
                // mapping, pendingLevel becomes null and the bid is cleared below.
                this.owner.pendingLevel = (num != null && num.intValue() == id) ? BidPanel.levelsByViewId.get(id) : null;
                Integer num2 = this.owner.pendingLevel;
                if (this.owner.pendingSuit == null || num2 == null) {
                    this.owner.clearBid();
                    return;
                } else {
                    this.owner.selectBid(BidCompanion.lookupBid(num2.intValue(), this.owner.pendingSuit));
                    return;
                }
            case 1:
                view.getClass();
                int id2 = view.getId();
                SelectionGroup suitGroup = this.owner.suitGrid;
                suitGroup.select(id2);
                Integer num3 = suitGroup.selectedId;
                // Same rule as for levels: a suit counts only while its own view remains the
                // group's selection.
                this.owner.pendingSuit = (num3 == null || num3.intValue() != id2) ? null : BidPanel.suitsByViewId.get(id2);
                if (this.owner.pendingSuit != null) {
                    Integer num4 = this.owner.pendingLevel;
                    if (num4 != null) {
                        this.owner.selectBid(BidCompanion.lookupBid(num4.intValue(), this.owner.pendingSuit));
                        return;
                    }
                }
                this.owner.clearBid();
                return;
            default:
                view.getClass();
                // Calls bypass the pending level and suit entirely and are selected directly.
                Bid bid = BidPanel.callsByViewId.get(view.getId());
                // This throws when the id has no entry in callsByViewId.
                bid.getClass();
                this.owner.selectBid(bid);
                return;
        }
    }
}
