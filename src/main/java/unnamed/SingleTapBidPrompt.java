/*
 * Builds one BidPanel from the root view, engine and listener at construction and forwards both
 * BidManager calls to it. All of the prompt's behavior therefore lives in BidPanel.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The bidding assistant's bid prompt on bid_prompt_single_tap_buttons (one tap on a level and one on a strain make the call): the
 * level, strain and call buttons of a BidPanel, which gets the prompt's state updates.
 */
public final class SingleTapBidPrompt implements BidManager {
    public final BidPanel panel;

    public SingleTapBidPrompt(View rootView, GameEngine engine, Function1<Object, Object> listener) {
        this.panel = new BidPanel(rootView, engine, listener);
    }

    @Override
    public final void update(BidPromptState state) {
        // The state goes to the panel as it is, without copying or checking.
        panel.update(state);
    }

    @Override
    public final void refresh() {
        // Refresh has no state of its own here; the panel decides what to redraw.
        panel.refresh();
    }
}
