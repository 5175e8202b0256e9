/*
 * Holds both holders of one change and the start and end coordinates of the move. The fields are
 * mutable, and ChangeAnimationListener reads oldHolder or newHolder to know which holder finished.
 */
package unnamed;

/** One item change to animate: the old holder slides out and fades while the new one comes in. */
public final class ChangeRecord {
    public ItemHolder oldHolder;
    public ItemHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;

    public ChangeRecord(ItemHolder oldHolder, ItemHolder newHolder, int fromX, int fromY, int toX, int toY) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
