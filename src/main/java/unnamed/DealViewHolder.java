/*
 * Keeps references to a deal view's three labels and four hand views, so code that binds a deal
 * does not look them up again.
 */
package unnamed;

import android.widget.TextView;

import com.briteren.android.bridge.layout.HandView;

/**
 * The views of deal_view_layout that a DealView binds: its three labels and the four hands.
 */
public final class DealViewHolder {
    public final TextView boardNumberView;
    public final TextView dealerView;
    public final HandView eastHand;
    public final HandView northHand;
    public final HandView southHand;
    public final TextView vulnerabilityView;
    public final HandView westHand;

    /**
     * The arguments follow the fields' alphabetical order (board number, dealer, east, north,
     * south, vulnerability, west), not seat order, so callers must pass them in exactly this
     * order.
     */
    public DealViewHolder(TextView boardNumberView, TextView dealerView, HandView eastHand,
                          HandView northHand, HandView southHand, TextView vulnerabilityView,
                          HandView westHand) {
        this.boardNumberView = boardNumberView;
        this.dealerView = dealerView;
        this.eastHand = eastHand;
        this.northHand = northHand;
        this.southHand = southHand;
        this.vulnerabilityView = vulnerabilityView;
        this.westHand = westHand;
    }
}
