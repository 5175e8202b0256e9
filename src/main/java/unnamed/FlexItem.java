/*
 * Mutable per-item record of layout flags, ordering, weight and neighbouring LayoutWidget edges,
 * tied to one fixed parent.
 */
package unnamed;

import java.util.ArrayList;

public final class FlexItem {
    public boolean enabled;
    public boolean visible;
    public boolean wrapped;
    /**
     * Starts null; the constructor never allocates it.
     */
    public ArrayList children;
    public boolean measured;
    public final boolean reverse;
    public final boolean horizontal;
    public final LayoutWidget parent;
    public int order;
    public float weight;
    public LayoutWidget startEdge;
    public LayoutWidget topEdge;
    public LayoutWidget endEdge;
    public LayoutWidget bottomEdge;
    public LayoutWidget leftEdge;
    public LayoutWidget rightEdge;
    public int lineIndex;

    public FlexItem(LayoutWidget parent, int kind, boolean shouldWrap) {
        this.parent = parent;
        // Any nonzero kind makes the item horizontal; the shouldWrap flag is stored as reverse.
        this.horizontal = kind != 0;
        this.reverse = shouldWrap;
        this.weight = 0.0F;
    }
}
