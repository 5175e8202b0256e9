/*
 * Time mark wrapping a raw monotonic reading. Elapsed time and ordering use saturating
 * differences. Readings of Long.MAX_VALUE or Long.MIN_VALUE count as infinite.
 */
package unnamed;

public final class ValueTimeMark implements TimeMark, Comparable {
    public final long reading;

    public ValueTimeMark(long j) {
        this.reading = j;
    }

    public static long elapsedSince(long j) {
        long now = MonotonicClock.read();
        DurationUnit unit = DurationUnit.NANOSECONDS;
        // (j - 1 | 1) equals Long.MAX_VALUE only for j = Long.MAX_VALUE or Long.MIN_VALUE, since
        // MIN_VALUE - 1 wraps to MAX_VALUE. Such a mark's elapsed time is infinite with the
        // opposite sign.
        if ((j - 1L | 1L) == Long.MAX_VALUE) {
            return Durations.negate(TimeArithmetic.infiniteOfSign(j));
        }
        return TimeArithmetic.saturatingDiff(now, j, unit);
    }

    @Override
    public final long elapsedNow() {
        return elapsedSince(this.reading);
    }

    @Override
    public final int compareTo(Object obj) {
        ValueTimeMark other = (ValueTimeMark) obj;
        long j = this.reading;
        long j2 = other.reading;
        int clockMarker = MonotonicClock.marker;
        DurationUnit unit = DurationUnit.NANOSECONDS;
        // An infinite other mark compares equal only to an identical reading, and otherwise
        // opposite to its sign. A finite other mark uses this mark's infinity or the saturating
        // difference.
        if ((j2 - 1L | 1L) == Long.MAX_VALUE) {
            if (j == j2) {
                DurationCompanion companion = Durations.Companion;
                return 0;
            }
            return Durations.compare(Durations.negate(TimeArithmetic.infiniteOfSign(j2)), 0L);
        }
        return Durations.compare((j - 1L | 1L) == Long.MAX_VALUE ? TimeArithmetic.infiniteOfSign(j) : TimeArithmetic.saturatingDiff(j, j2, unit), 0L);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ValueTimeMark) {
            return this.reading == ((ValueTimeMark) obj).reading;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.reading);
    }

    public final String toString() {
        return "ValueTimeMark(reading=" + this.reading + ")";
    }
}
