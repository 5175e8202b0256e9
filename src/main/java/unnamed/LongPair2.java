/*
 * Immutable holder for two long values named hi and lo.
 */
package unnamed;

public final class LongPair2 {
    public final long hi;
    public final long lo;

    public LongPair2(long hi, long lo) {
        this.hi = hi;
        this.lo = lo;
    }
}
