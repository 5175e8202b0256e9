/*
 * Turns a half-open bound pair into Kotlin's closed IntRange by stepping the upper end down one.
 * The single value where that step would overflow is guarded.
 */
package unnamed;

/**
 * Kotlin's until for ints, under the names its callers use: the range from `from` up to but not
 * including `to`.
 */
public final class RangeUtil {
    // what a native ad session asks for, as its trace names it
    public static String describe(Session2 session) {
        // A null session throws NullPointerException. A count of 3 gives "native:3".
        return "native:" + session.adCount;
    }

    public static IntRange until(int from, int to) {
        // Nothing lies below Integer.MIN_VALUE, and to - 1 would wrap round.
        if (to <= Integer.MIN_VALUE) {
            // IntRange(1, 0) has first above last, so it holds nothing; until(5,
            // Integer.MIN_VALUE) yields no values.
            return new IntRange(1, 0);
        }
        // until(2, 5) gives IntRange(2, 4). When from >= to, first exceeds last and the range is
        // empty.
        return new IntRange(from, to - 1);
    }

    public static IntRange range(int from, int to) {
        return until(from, to);
    }
}
