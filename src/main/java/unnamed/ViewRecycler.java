/*
 * Two lists of ItemHolder: cachedViews, kept for reuse, and attachedScrap, held during a layout
 * pass. Both methods only remove entries.
 */
package unnamed;

import java.util.ArrayList;

/** The bundled list view's recycler: holders cached off screen for reuse at the same position. */
public final class ViewRecycler {
    public final ArrayList<ItemHolder> cachedViews = new ArrayList<>();
    // Holders taken off the list for a layout pass, to be put back or recycled after it.
    public final ArrayList<ItemHolder> attachedScrap = new ArrayList<>();

    /** Drops the cached holder at index, so it is not reused for its old position. */
    public void recycleCachedViewAt(int index) {
        // ArrayList.remove(int) shifts the later holders down and throws for an index out of
        // range.
        cachedViews.remove(index);
    }

    /** Takes a holder out of the scrap, e.g. when it is kept for an animation instead. */
    public void unscrapView(ItemHolder holder) {
        // Removes by equality; a holder that is not in the scrap leaves the list unchanged.
        attachedScrap.remove(holder);
    }
}
