/*
 * Tracks the chosen id in selectedId and mirrors it in each view's selected state; select always
 * clears the old view first.
 */
package unnamed;

import android.view.View;

import java.util.Set;

/**
 * A group of buttons of which at most one is selected: selecting the selected one again clears it.
 */
public final class SelectionGroup {
    public final View rootView;
    public final Set<Integer> viewIds;
    public Integer selectedId;

    public SelectionGroup(View rootView, Set<Integer> viewIds) {
        this.rootView = rootView;
        this.viewIds = viewIds;
    }

    public final void select(int id) {
        Integer old = selectedId;
        if (old != null) {
            clearSelection(old);
            // For the same id, the view stays cleared, so selecting 5 twice leaves nothing
            // selected; another id goes on to be selected.
            if (old == id) {
                return;
            }
        }
        rootView.findViewById(id).setSelected(true);
        selectedId = id;
    }

    public final void clearSelection(int id) {
        rootView.findViewById(id).setSelected(false);
        // Any id may be cleared, but selectedId is reset only when it held that id.
        if (selectedId != null && selectedId == id) {
            selectedId = null;
        }
    }
}
