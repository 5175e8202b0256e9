/*
 * Wraps one BidPanel built from the root view, engine and listener, and forwards every update and
 * refresh call to it unchanged. The panel alone holds the prompt's state.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The bidding assistant's bid prompt on bid_prompt_double_tap_buttons (a level, then a strain make the call): the
 * level, strain and call buttons of a BidPanel, which gets the prompt's state updates.
 */
public final class DoubleTapBidPrompt implements BidManager {
    public final BidPanel panel;

    public DoubleTapBidPrompt(View rootView, GameEngine engine, Function1<Object, Object> listener) {
        this.panel = new BidPanel(rootView, engine, listener);
    }

    @Override
    public final void update(BidPromptState state) {
        panel.update(state);
    }

    @Override
    public final void refresh() {
        panel.refresh();
    }
}
