/*
 * An abstract fragment that keeps an anchor view and a bid manager for subclasses, with a helper
 * that makes a view visible and can fade it in.
 */
package unnamed;

import android.view.View;

// The bidding screen: its bidding box and the view shown once bidding starts.
public abstract class BidFragment extends BaseFragment {
    public View anchorView;
    public BidManager bidManager;

    public final void revealView(View view, boolean animate) {
        view.setVisibility(View.VISIBLE);
        if (animate) {
            // Alpha starts at 0, so the fade runs from invisible to fully opaque.
            view.setAlpha(0f);
            view.animate().alpha(1f);
        }
    }
}
