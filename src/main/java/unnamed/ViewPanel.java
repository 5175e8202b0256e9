/*
 * Keeps the last BidPromptState passed to update. refresh redraws by handing that state's bids to
 * the subclass's onChanged, and does nothing before the first update. update only stores the
 * state, so nothing is redrawn until refresh is called.
 */
package unnamed;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Base of the bid prompts: the prompt's view, the engine it was made for, the callback that gets
 * the user's call, and the last state update handed it. Subclasses redraw in onChanged.
 */
public abstract class ViewPanel implements BidManager {
    public final View rootView;
    public final GameEngine engine;
    public final Function1<Object, Object> listener;
    public BidPromptState biddingState;

    public ViewPanel(View rootView, GameEngine engine, Function1<Object, Object> listener) {
        this.rootView = rootView;
        this.engine = engine;
        this.listener = listener;
    }

    // The buttons take calls only while the prompt waits for the user's call.
    public final boolean isInteractive() {
        // A null state, as before the first update, counts as not interactive.
        return biddingState != null && biddingState.visibility == BidPromptVisibility.WAIT_FOR_BID;
    }

    @Override
    public void update(BidPromptState state) {
        this.biddingState = state;
    }

    @Override
    public void refresh() {
        if (biddingState != null) {
            onChanged(biddingState.bids);
        }
    }

    public abstract void onChanged(List changes);
}
