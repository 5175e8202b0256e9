/*
 * Pairs a timestamp with an int count array; the array is stored as passed, not copied.
 */
package unnamed;

public final class TimedCounts {
    public final int[] counts;
    public final long timestamp;

    public TimedCounts(long timestamp, int[] counts) {
        this.timestamp = timestamp;
        this.counts = counts;
    }
}
