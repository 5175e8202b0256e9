package unnamed;

import java.util.ArrayList;

/** The bundled list view's recycler: holders cached off screen for reuse at the same position. */
public final class ViewRecycler {
    public final ArrayList<ItemHolder> cachedViews = new ArrayList<>();

    /** Drops the cached holder at index, so it is not reused for its old position. */
    public void recycleCachedViewAt(int index) {
        cachedViews.remove(index);
    }
}
