/*
 * copyOf returns a new Range with the same bounds. A null argument throws NullPointerException.
 */
package unnamed;

/**
 * Range helpers.
 */
public final class Ranges {
    private Ranges() {
    }

    public static Range copyOf(Range range) {
        return new Range(range.start, range.end);
    }
}
