/*
 * An immutable pixel rectangle. Width and height are computed once from the edges, so they always
 * agree with them.
 */
package unnamed;

/**
 * A card's rectangle on the table, in pixels.
 */
public final class Position {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int width;
    public final int height;

    public Position(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // The edges are not checked for order, so right smaller than left gives a negative width.
        // Example: (10, 20, 40, 70) has width 30 and height 50.
        this.width = right - left;
        this.height = bottom - top;
    }

    /** A card-sized rectangle with its top-left corner at (left, top). */
    public Position(int left, int top, Dimension size) {
        // Example: (5, 5) with a 30 by 40 size gives right 35 and bottom 45.
        this(left, top, left + size.width, top + size.height);
    }

    /**
     * The same rectangle moved by dx and dy.
     */
    public final Position translate(int dx, int dy) {
        return new Position(left + dx, top + dy, right + dx, bottom + dy);
    }

    /**
     * Gives the same result as translate: it returns a new Position and leaves this one unchanged.
     */
    public final Position offset(int dx, int dy) {
        return translate(dx, dy);
    }
}
