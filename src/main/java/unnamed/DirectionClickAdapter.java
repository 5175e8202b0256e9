/*
 * Forwards a suit tap on one hand to the whole deal's listener, tagged with that hand's fixed
 * direction.
 */
package unnamed;

import com.briteren.android.bridge.layout.DealView;

/**
 * A DealView's listener on one of its hands (kind 5): passes the hand's direction and the clicked
 * suit to the deal's listener, if it has one.
 */
public final class DirectionClickAdapter implements HandClickListener {
    public final DealView dealView;
    public final Direction direction;
    public final byte kind;

    public DirectionClickAdapter(DealView dealView, Direction direction, byte kind) {
        this.dealView = dealView;
        this.direction = direction;
        this.kind = kind;
    }

    @Override
    public final void onSuitClick(Suit suit) {
        // The listener is read at click time, so a listener set or cleared later on the DealView
        // takes effect without rebuilding adapters; if it is null, the tap is ignored.
        DealClickListener listener = dealView.clickListener;
        if (listener != null) {
            listener.onHandClick(direction, suit);
        }
    }
}
