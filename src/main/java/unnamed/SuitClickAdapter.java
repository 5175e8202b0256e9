/*
 * Forwards a click on one suit line of a HandView to that view's click listener, with the suit the
 * adapter was built for.
 */
package unnamed;

import android.view.View;

import com.briteren.android.bridge.layout.HandView;

/**
 * Click listener of a HandView's suit line (kind 1): passes the suit to the hand's listener, if it
 * has one.
 */
public final class SuitClickAdapter implements View.OnClickListener {
    public final HandView handView;
    public final Suit suit;
    public final byte kind;

    public SuitClickAdapter(HandView handView, Suit suit, byte kind) {
        this.handView = handView;
        this.suit = suit;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one set or cleared after this adapter was made is
        // used; with none the click is ignored.
        HandClickListener listener = handView.clickListener;
        if (listener != null) {
            listener.onSuitClick(suit);
        }
    }
}
