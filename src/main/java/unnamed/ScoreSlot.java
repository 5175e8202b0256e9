/*
 * Mutable holder of a RecyclerView, an enabled flag, an item count and an index range.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScoreSlot {
    public boolean enabled;
    public RecyclerView recyclerView;
    public int itemCount;
    public int startIndex;
    public int endIndex;
}
