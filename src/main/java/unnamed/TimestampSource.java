/*
 * Converts 90 kHz clock ticks to microseconds.
 */
package unnamed;

/**
 * Turns stream clock values into media time.
 */
public final class TimestampSource {
    // The stream clock runs at 90 kHz; the result is in microseconds.
    public final long c(long clockValue) {
        // Multiplies before dividing to keep precision: 45 ticks give 500 µs, and 1 tick gives 11
        // because the division truncates.
        return clockValue * 1000000L / 90000L;
    }
}
