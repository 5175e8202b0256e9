/*
 * Wraps a ViewGroup and a list of hidden views. The unfiltered methods ask the ViewGroup directly,
 * so their count and indexes include hidden children as well as visible ones.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The children of the bundled list view, hidden ones included (RecyclerView's child helper); hidden
 * children are those kept only for an animation.
 */
public final class ChildList {
    public final ViewGroup parent;
    public final ArrayList<View> hiddenViews = new ArrayList<>();

    public ChildList(ViewGroup parent) {
        this.parent = parent;
    }

    public int unfilteredCount() {
        return parent.getChildCount();
    }

    public View unfilteredChildAt(int index) {
        return parent.getChildAt(index);
    }
}
