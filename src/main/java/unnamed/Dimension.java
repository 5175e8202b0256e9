/*
 * Immutable pixel size with value equality and a matching hash, so it can be used as a map key or
 * to compare layouts.
 */
package unnamed;

/**
 * A width and height in pixels: a hand layout's area or a card's size.
 */
public final class Dimension {
    public final int width;
    public final int height;

    public Dimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dimension)) {
            return false;
        }
        Dimension that = (Dimension) other;
        // Both width and height must match; the class is final, so no subclass can change this.
        return this.width == that.width && this.height == that.height;
    }

    @Override
    public final int hashCode() {
        // Example: 3 by 4 hashes to 3*31+4 = 97. Equal sizes always give equal hashes, and int
        // overflow simply wraps.
        return this.width * 31 + this.height;
    }

    @Override
    public final String toString() {
        return "Dimension(width=" + this.width + ", height=" + this.height + ")";
    }
}
