/*
 * Wraps several BridgePlayFragment actions as one Action type, where the tag given to the
 * constructor picks which action invoke runs, so one class serves several callbacks.
 */
package unnamed;

import java.util.Set;

public final class DealerAction implements Action {
    public final byte t;
    public final BridgePlayFragment owner;

    public DealerAction(BridgePlayFragment bridgePlayFragment, byte b) {
        this.t = b;
        this.owner = bridgePlayFragment;
    }

    // Runs the fragment action selected by the tag.
    @Override
    public final Object invoke() {
        // Tag 0 shows scores, 1 finishes the hosting activity and 2 shows the bid history, each
        // returning UnitObject.INSTANCE; any other tag returns the result of watchModeOf instead.
        switch (this.t) {
            case 0:
                Set RESTRICTED_MENU_IDS = BridgePlayFragment.RESTRICTED_MENU_IDS;
                this.owner.showScores();
                return UnitObject.INSTANCE;
            case 1:
                Set RESTRICTED_MENU_IDS2 = BridgePlayFragment.RESTRICTED_MENU_IDS;
                this.owner.requireActivity().finish();
                return UnitObject.INSTANCE;
            case 2:
                Set RESTRICTED_MENU_IDS3 = BridgePlayFragment.RESTRICTED_MENU_IDS;
                this.owner.showBidHistory();
                return UnitObject.INSTANCE;
            default:
                return BridgePlayFragment.watchModeOf(this.owner);
        }
    }
}
