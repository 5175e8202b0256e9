/*
 * Pairs a fragment's view holder with the state its view should end in, and the state applies that
 * result to a view. applyState does nothing for a null view. REMOVED detaches the view when its
 * parent is a ViewGroup. Every other state only changes visibility, so the view stays attached to
 * its parent.
 */
package unnamed;

import android.view.View;

/** A fragment's view change waiting to be applied: the fragment and the state its view ends in. */
public final class PendingOperation {
    public final FragmentView fragment;
    public final FinalState finalState;

    public PendingOperation(FragmentView fragment, FinalState finalState) {
        this.fragment = fragment;
        this.finalState = finalState;
    }

    /** The fragment's view, null when it has none. */
    public static final class FragmentView {
        public View view;
    }

    /** What becomes of the view once the operation is done. */
    public enum FinalState {
        REMOVED,
        VISIBLE,
        GONE,
        INVISIBLE;

        public final void applyState(View view) {
            if (view == null) {
                return;
            }
            switch (this) {
                case REMOVED:
                    if (view.getParent() instanceof android.view.ViewGroup) {
                        ((android.view.ViewGroup) view.getParent()).removeView(view);
                    }
                    return;
                case VISIBLE:
                    view.setVisibility(View.VISIBLE);
                    return;
                case GONE:
                    view.setVisibility(View.GONE);
                    return;
                // Only INVISIBLE reaches this branch, since the other three constants return
                // above.
                default:
                    view.setVisibility(View.INVISIBLE);
            }
        }
    }
}
