/*
 * Half-open: Range(2, 5) covers 2, 3 and 4, with length end minus start. Nothing checks that start
 * does not exceed end.
 */
package unnamed;

/**
 * A range of positions from start up to but not including end; EMPTY holds none.
 */
public final class Range {
    public static final Range EMPTY = new Range(0, 0);

    public final int start;
    public final int end;

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
