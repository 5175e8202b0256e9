/*
 * An immutable pair of ints whose toString shows both, e.g. Offset(x=3, y=-2).
 */
package unnamed;

/**
 * A displacement in pixels.
 */
public final class Offset {
    public final int x;
    public final int y;

    public Offset(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final String toString() {
        return "Offset(x=" + this.x + ", y=" + this.y + ")";
    }
}
