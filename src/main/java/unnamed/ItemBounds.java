/*
 * A mutable pair of coordinates with no behavior; both start at zero.
 */
package unnamed;

/** Where a list item was laid out: its left and top edges. */
public final class ItemBounds {
    public int left;
    public int top;
}
