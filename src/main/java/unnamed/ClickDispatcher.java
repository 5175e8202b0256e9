package unnamed;

import android.view.View;

/**
 * One listener class serves three button groups, chosen by eventType: 0 for level, 1 for suit, and
 * anything else for a full bid.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final byte eventType;
    public final BidSelector owner;

    public ClickDispatcher(BidSelector selector, byte type) {
        this.eventType = type;
        this.owner = selector;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.eventType) {
            case 0:
                view.getClass();
                int id = view.getId();
                SelectionGroup levelGroup = this.owner.levelGroup;
                levelGroup.select(id);
                Integer num = (Integer) levelGroup.selectedId;
                // If select left a different id (for example after toggling off), the level is
                // cleared instead of set.
                this.owner.selectedLevel = (num != null && num.intValue() == id) ? (Integer) BidSelector.LEVELS_BY_ID.get(id) : null;
                Integer num2 = this.owner.selectedLevel;
                // A bid is chosen only when both level and suit are present; otherwise any chosen
                // bid is cleared.
                if (this.owner.selectedSuit == null || num2 == null) {
                    this.owner.clearBid();
                    return;
                } else {
                    this.owner.selectBid(BidFactory.of(num2.intValue(), this.owner.selectedSuit));
                    return;
                }
            case 1:
                view.getClass();
                int id2 = view.getId();
                SelectionGroup suitGroup = this.owner.suitGroup;
                suitGroup.select(id2);
                Integer num3 = (Integer) suitGroup.selectedId;
                // This mirrors the level case: the suit is kept only if the group now holds this
                // view's id.
                this.owner.selectedSuit = (num3 == null || num3.intValue() != id2) ? null : (Suit) BidSelector.SUITS_BY_ID.get(id2);
                if (this.owner.selectedSuit != null) {
                    Integer num4 = this.owner.selectedLevel;
                    if (num4 != null) {
                        this.owner.selectBid(BidFactory.of(num4.intValue(), this.owner.selectedSuit));
                        return;
                    }
                }
                this.owner.clearBid();
                return;
            default:
                view.getClass();
                Bid bid = (Bid) BidSelector.BIDS_BY_ID.get(view.getId());
                // This throws when the id has no entry in BIDS_BY_ID.
                bid.getClass();
                this.owner.selectBid(bid);
                return;
        }
    }
}
